/*
 * Lets the user pick highlight tags for a post and hands the checked titles back as one
 * comma-joined string. initView fills the shared tags list from userManager, or from defaultTags
 * when nothing is stored, and gives it to the TagListView. A successful submit and the back key
 * both store every tag title through userManager, so the list persists between visits; only a
 * submit with at least one checked tag returns a result.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.tagview.TagItem;
import com.android.enterprisejobs.tagview.TagListView;
import com.android.enterprisejobs.views.InputDialog;

import java.util.ArrayList;
import java.util.List;

public class AddBrightSpotActivity extends BaseActivity {
    private TextView titleView;
    private ImageView backView;
    private TextView saveView;
    
    private RelativeLayout tagsLayout;
    private LinearLayout itemsLayout;
    TagListView tagListView;
    
    /**
     * Built in a field initializer, so it already exists when initView attaches it to the back,
     * save and tag-area views.
     */
    View.OnClickListener clickListener = new BrightSpotClickListener(this);
    InputDialog inputDialog;
    
    /**
     * Starts empty; submitBrightSpots appends each checked title to it, comma-separated.
     */
    String brightLight = "";
    /**
     * Handed to TagListView through setTags; each tag's id is its position in load order.
     */
    final List<TagItem> tags = new ArrayList<>();
    /**
     * Used only when userManager holds no stored tag string; 21 entries.
     */
    private final String[] defaultTags = new String[]{
        "环境好", 
        "加班费", 
        "包食宿",
        "有年假",
        "车贴",
        "旅游",
        "年终奖",
        "朝九晚五",
        "管理规范",
        "专车接送",
        "房帖",
        "双休",
        "交通方便",
        "有提成", 
        "有补助",
        "压力小", 
        "五险一金",
        "加班补助",
        "全勤奖",
        "晋升快",
        "技术培训", 
    };

    /**
     * Joins every tag title, checked or not, with commas and stores the result, e.g. titles A, B,
     * C give "A,B,C"; an empty list stores an empty string, which loadTags treats as nothing
     * stored.
     */
    final void saveTags() {
        String selectTags = "";
        for (int i = 0; i < this.tags.size(); ++i) {
            TagItem ti = tags.get(i);
            if ("".equals(selectTags)) {
                selectTags = ti.getTitle();
            } else {
                selectTags = selectTags + "," + ti.getTitle() ;
            }
        }
        userManager.setTags(selectTags);
    }

    final void submitBrightSpots() {
        String selectTags = "";
        for (int i = 0; i < tags.size(); ++i) {
            TagItem ti = tags.get(i);
            // Example: A checked, B unchecked and C checked give brightLight "A,C", while
            // selectTags becomes "A,B,C".
            if (ti.isChecked()) {
                if ("".equals(brightLight)) {
                    brightLight = ti.getTitle();
                } else {
                    brightLight = brightLight + "," + ti.getTitle();
                }
            }
            // 保存全部标签
            if ("".equals(selectTags)) {
                selectTags = ti.getTitle();
            } else {
                selectTags = selectTags + "," + ti.getTitle();
            }
        }
        LogUtils.info("TAG", " " + brightLight);
        // With nothing checked the screen stays open and the stored tag list is left unchanged.
        if (brightLight.equals("")) {
            Toast.makeText(this, "未选择亮点",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The full list is stored only on this path; the result carries just the checked
            // titles under bright_light.
            userManager.setTags(selectTags);
            Bundle bundle = new Bundle();
            bundle.putString("bright_light", this.brightLight);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    final void showInputDialog() {
        // A new dialog is built on each call and replaces the one held in inputDialog.
        inputDialog = new InputDialog(this);
        EditText inputView = (EditText) inputDialog.getInputView();
        inputDialog.setCancelListener(new BrightSpotDismissClickListener(this));
        inputDialog.setConfirmListener(new AddTagClickListener(this, inputView));
        inputDialog.show();
    }

    private void loadTags() {
        String tagStr = userManager.getTags();
        String[] tagList;
        // An empty stored string falls back to defaultTags; otherwise the string is split on
        // commas, so a title that contained a comma comes back as two tags, and trailing empty
        // pieces are dropped.
        if ("".equals(tagStr)) {
            tagList = defaultTags;
        } else {
            tagList = tagStr.split(",");
        }
        for (int i = 0; i < tagList.length; ++i) {
            TagItem tag = new TagItem();
            // Every tag starts unchecked, so earlier selections are not restored on a new visit.
            tag.setId(i);
            tag.setChecked(false);
            tag.setTitle(tagList[i]);
            this.tags.add(tag);
        }
    }

    @Override public void initView() {
        setContentView(R.layout.activity_add_bright_light);
        this.titleView = (TextView)this.findViewById(R.id.title_text);
        this.titleView.setText("编辑职位亮点");

        this.backView = (ImageView)this.findViewById(R.id.back_view);
        this.backView.setOnClickListener(this.clickListener);
        this.backView.setVisibility(View.VISIBLE);

        this.saveView = (TextView)this.findViewById(R.id.right_text);
        this.saveView.setText("保存");
        this.saveView.setVisibility(View.VISIBLE);
        this.saveView.setOnClickListener(this.clickListener);

        this.tagsLayout = (RelativeLayout)this.findViewById(R.id.rl_add_bright_spot);
        this.itemsLayout = (LinearLayout)this.findViewById(R.id.ll_add_items);
        this.tagsLayout.setOnClickListener(this.clickListener);
        this.tagListView = (TagListView)this.findViewById(R.id.tagview);
        // loadTags runs first so the list is already filled when it is handed to the view.
        this.loadTags();
        this.tagListView.setTags(this.tags);
        this.tagListView.setOnTagClickListener(new BrightSpotTagClickListener(this));
        this.tagListView.setOnTagCheckedChangedListener(new BrightSpotTagCheckedListener(this));
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean retValue;
        // Only the first back event is handled (repeat count 0); tags are saved and the screen
        // closes without setResult, so the caller receives RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveTags();
            finish();
            retValue = true;
        } else {
            retValue = super.onKeyDown(keyCode, event);
        }
        return retValue;
    }
}
