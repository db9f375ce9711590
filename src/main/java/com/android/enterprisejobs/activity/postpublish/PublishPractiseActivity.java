/*
 * Builds the form for publishing an internship post: title bar, back view, send layout and ten
 * item rows. Unlike the part-time form, initItems finds and binds each row in turn, then attaches
 * the shared clickListener to all of them at the end. bindItem is the same routine as in the
 * part-time form, so rows on both forms fill the same way only while both copies match.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

public class PublishPractiseActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private RelativeLayout sendLayout;

    private FrameLayout categoryItem;
    private FrameLayout nameItem;
    private FrameLayout payRangeItem;
    private FrameLayout workTimeItem;
    private FrameLayout educationItem; 
    private FrameLayout brightSpotItem;
    private FrameLayout describeItem;
    private FrameLayout workAddrItem;
    private FrameLayout sexRequireItem;
    private FrameLayout ageRequireItem;

    /**
     * Created at construction, before initView passes it to the back view, send layout and every
     * row.
     */
    View.OnClickListener clickListener = new PublishPractiseClickListener(this);
    
    /**
     * A zero title blanks the name; a zero tips id blanks the tips view and sets it GONE, while
     * any non-zero id shows its text VISIBLE. For example, bindItem(row,
     * R.string.post_publish_work_time, R.string.post_publish_tips_must_choose) sets both texts and
     * shows the tip.
     */
    private void bindItem(FrameLayout layout, int title, int tips) {
        TextView titleView = (TextView)layout.findViewById(R.id.item_name);
        if (title != 0) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
        TextView tipsView = (TextView)layout.findViewById(R.id.item_tips);
        if (tips != 0) {
            tipsView.setText(tips);
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setText("");
            tipsView.setVisibility(View.GONE);
        }
    }

    private void initItems() {
        this.categoryItem = (FrameLayout) this.findViewById(R.id.post_publish_category);
        this.bindItem(this.categoryItem, R.string.post_publish_category,
                R.string.post_publish_tips_must_choose);

        this.nameItem = (FrameLayout) this.findViewById(R.id.post_publish_name);
        ((TextView)this.nameItem.findViewById(R.id.item_name)).setText(R.string.post_publish_name);

        this.payRangeItem = (FrameLayout) this.findViewById(R.id.post_publish_pay_range);
        this.bindItem(this.payRangeItem, R.string.post_publish_pay_range,
                R.string.post_publish_tips_must_choose);
       
        this.workTimeItem = (FrameLayout) this.findViewById(R.id.post_publish_work_time);
        this.bindItem(this.workTimeItem, R.string.post_publish_work_time,
                R.string.post_publish_tips_must_choose);

        this.educationItem = (FrameLayout) this.findViewById(R.id.post_publish_education_require);
        this.bindItem(this.educationItem, R.string.post_publish_education_require,
                R.string.post_publish_tips_must_choose);

        // The bright-spot and description rows are given the same tip string.
        this.brightSpotItem = (FrameLayout) this.findViewById(R.id.post_publish_bright_spot);
        this.bindItem(this.brightSpotItem, R.string.post_publish_bright_spot,
                R.string.post_publish_add_spot);

        this.describeItem = (FrameLayout) this.findViewById(R.id.post_publish_describe);
        this.bindItem(this.describeItem, R.string.post_publish_describe,
                R.string.post_publish_add_spot);

        this.workAddrItem = (FrameLayout) this.findViewById(R.id.post_publish_work_addr);
        this.bindItem(this.workAddrItem, R.string.post_publish_work_addr,
                R.string.post_publish_edit_address);

        this.sexRequireItem = (FrameLayout) this.findViewById(R.id.post_publish_sex_require);
        // null_string is a non-zero resource id, so the tips view stays VISIBLE with that string's
        // text instead of being hidden.
        this.bindItem(this.sexRequireItem, R.string.post_publish_sex_require,
                R.string.null_string);
        
        this.ageRequireItem = (FrameLayout) this.findViewById(R.id.post_publish_age_require);
        this.bindItem(this.ageRequireItem, R.string.post_publish_age_require,
                R.string.null_string);

        // Attached only after every row is found and bound; all ten rows share one listener.
        this.categoryItem.setOnClickListener(this.clickListener);
        this.nameItem.setOnClickListener(this.clickListener);
        this.payRangeItem.setOnClickListener(this.clickListener);
        this.workTimeItem.setOnClickListener(this.clickListener);
        this.educationItem.setOnClickListener(this.clickListener);
        this.brightSpotItem.setOnClickListener(this.clickListener);
        this.describeItem.setOnClickListener(this.clickListener);
        this.workAddrItem.setOnClickListener(this.clickListener);
        this.sexRequireItem.setOnClickListener(this.clickListener);
        this.ageRequireItem.setOnClickListener(this.clickListener);
    }

    @Override public void initView() {
        // Sets the content view before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.activity_publish_practise);

        this.titleView = (TextView)this.findViewById(R.id.title_text);
        this.titleView.setText("实习职位");

        this.backView = (ImageView)this.findViewById(R.id.back_view);
        this.backView.setOnClickListener(this.clickListener);
        this.backView.setVisibility(View.VISIBLE);

        this.sendLayout = (RelativeLayout)this.findViewById(R.id.rl_post_publish_send);
        this.sendLayout.setOnClickListener(this.clickListener);

        // Row setup follows the title bar and send layout, the same order as in the part-time
        // form.
        this.initItems();
    }
}
