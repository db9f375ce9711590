/*
 * Sets up a text screen for a post's description, with a back view, a save button that starts
 * disabled, and a counter view. The click listener and the text watcher are both built with this
 * activity; saveView, countView and descriptionEdit are package-private so they can reach them.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

public class PostDescriptioinActvity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;
    TextView saveView;
    TextView countView;
    EditText descriptionEdit;
    
    View.OnClickListener clickListener = new PostDescriptionClickListener(this);

    @Override
    public void initView() {
        setContentView(R.layout.activity_post_description);
        this.titleView = (TextView)this.findViewById(R.id.title_text);
        this.titleView.setText("职位描述");

        this.backView = (ImageView)this.findViewById(R.id.back_view);
        this.backView.setOnClickListener(this.clickListener);
        this.backView.setVisibility(View.VISIBLE);

        this.saveView = (TextView)this.findViewById(R.id.right_text);
        this.saveView.setText("保存");
        // Disabled here; nothing in this class enables it again.
        this.saveView.setEnabled(false);
        this.saveView.setVisibility(View.VISIBLE);
        this.saveView.setOnClickListener(this.clickListener);

        this.countView = (TextView) this.findViewById(R.id.tv_num);
        this.descriptionEdit = (EditText) this.findViewById(R.id.et_post_description);
        // Attached last, after countView and saveView are assigned.
        this.descriptionEdit.addTextChangedListener(new PostDescriptionTextWatcher(this));
    }
}
