/*
 * Builds the form for publishing a part-time post: a title bar with a back view, a send layout and
 * nine item rows. initView sets the layout first, because every findViewById call depends on it;
 * initItems then finds each row, fills its name and tip text through bindItem, and attaches the
 * one shared clickListener to all rows. The name row only gets its title set, so its tip text
 * stays as the layout defines it.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

public class PublishPartTimeActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backView;
    private RelativeLayout sendLayout;

    private FrameLayout categoryItem;
    private FrameLayout nameItem;
    private FrameLayout payRangeItem;
    private FrameLayout partTimeItem;
    private FrameLayout balanceCircleItem;
    private FrameLayout describeItem;
    private FrameLayout workAddrItem;
    private FrameLayout sexRequireItem;
    private FrameLayout ageRequireItem;
    
    /**
     * The field initializer runs at construction, so the listener exists before initView hands it
     * to the back view, send layout and rows.
     */
    View.OnClickListener clickListener = new PublishPartTimeClickListener(this);
    
    /**
     * A resource id of 0 means none: the title is cleared, and the tips view is cleared and set
     * GONE; any other id sets the text and makes the tips VISIBLE. Each row must contain views
     * with ids item_name and item_tips, otherwise setText is called on a null view.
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
        this.nameItem = (FrameLayout) this.findViewById(R.id.post_publish_name);
        this.payRangeItem = (FrameLayout) this.findViewById(R.id.post_publish_pay_range);
        this.partTimeItem = (FrameLayout) this.findViewById(R.id.post_publish_parttime_time);
        this.balanceCircleItem = (FrameLayout) this.findViewById(R.id.post_publish_balance_circle);
        this.describeItem = (FrameLayout) this.findViewById(R.id.post_publish_describe);
        this.workAddrItem = (FrameLayout) this.findViewById(R.id.post_publish_work_addr);
        this.sexRequireItem = (FrameLayout) this.findViewById(R.id.post_publish_sex_require);
        this.ageRequireItem = (FrameLayout) this.findViewById(R.id.post_publish_age_require);

        // Category, pay range, part-time time and balance circle all share the same tip string.
        this.bindItem(this.categoryItem, R.string.post_publish_category,
                R.string.post_publish_tips_must_choose);
        ((TextView)this.nameItem.findViewById(R.id.item_name)).setText(R.string.post_publish_name);
        this.bindItem(this.payRangeItem, R.string.post_publish_pay_range,
                R.string.post_publish_tips_must_choose);
        this.bindItem(this.partTimeItem, R.string.post_publish_parttime_time,
                R.string.post_publish_tips_must_choose);
        this.bindItem(this.balanceCircleItem, R.string.post_publish_balance_circle,
                R.string.post_publish_tips_must_choose);
        this.bindItem(this.describeItem, R.string.post_publish_describe,
                R.string.post_publish_add_spot);
        this.bindItem(this.workAddrItem, R.string.post_publish_work_addr,
                R.string.post_publish_edit_address);
        // R.string.null_string is a real resource id and never 0, so these tips views stay VISIBLE
        // showing that string rather than taking the GONE branch.
        this.bindItem(this.sexRequireItem, R.string.post_publish_sex_require,
                R.string.null_string);
        this.bindItem(this.ageRequireItem, R.string.post_publish_age_require,
                R.string.null_string);

        // Every row found above, including the name row, gets the shared listener.
        this.categoryItem.setOnClickListener(this.clickListener);
        this.nameItem.setOnClickListener(this.clickListener);
        this.payRangeItem.setOnClickListener(this.clickListener);
        this.partTimeItem.setOnClickListener(this.clickListener);
        this.balanceCircleItem.setOnClickListener(this.clickListener);
        this.describeItem.setOnClickListener(this.clickListener);
        this.workAddrItem.setOnClickListener(this.clickListener);
        this.sexRequireItem.setOnClickListener(this.clickListener);
        this.ageRequireItem.setOnClickListener(this.clickListener);
    }

    @Override public void initView() {
        // Must come before any findViewById, which would otherwise return null.
        setContentView(R.layout.activity_publish_part_time);

        this.titleView = (TextView)this.findViewById(R.id.title_text);
        this.titleView.setText("兼职职位");

        this.backView = (ImageView)this.findViewById(R.id.back_view);
        this.backView.setOnClickListener(this.clickListener);
        this.backView.setVisibility(View.VISIBLE);

        this.sendLayout = (RelativeLayout)this.findViewById(R.id.rl_post_publish_send);
        this.sendLayout.setOnClickListener(this.clickListener);

        initItems();
    }
}
