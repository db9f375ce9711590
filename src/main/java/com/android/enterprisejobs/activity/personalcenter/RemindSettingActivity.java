/*
 * Builds a reminder-settings screen of seven rows, each a shared row layout holding a label and a
 * slide switch. initView sets the layout and the title bar, then initItems fills every row the
 * same way: set its label, attach that row's own change listener and show the value the user
 * manager stores for that reminder. The seven switch listeners and the back-arrow click listener
 * are each built with this activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.views.SlipSwitchButton1;

/**
 * 设置-我的-提醒设置
 */
public class RemindSettingActivity extends BaseActivity {
	
	private TextView titleText;
	private ImageView backView;
	
	
	View.OnClickListener clickListener = new RemindSettingClickListener(this);
	
	
	/**
	 * 初始化内容
	 */
	private void initItems() {
		FrameLayout layout = (FrameLayout) this.findViewById(R.id.fl_vibrate_remind);
		
		// Every row reuses the ids item_name and item_icon_righttag, so lookups go through the
		// row's own layout; searching the whole activity would return the same first match for
		// every row.
		TextView textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.vibrate_remind);
		
		SlipSwitchButton1 button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new VibrateRemindSwitchListener(this));
		// The switch's starting state comes from the stored setting, not from the layout, and is
		// applied after its listener is attached.
		button.setChecked(this.userManager.getVibrateRemind());
		
		// The same three locals are reused for each following row; a new row needs its own layout
		// id, string, listener class and user manager getter in this same pattern.
		layout = (FrameLayout) this.findViewById(R.id.fl_sound_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.sound_remind);
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new SoundRemindSwitchListener(this));
		button.setChecked(this.userManager.getSoundRemind());
		
		layout = (FrameLayout) this.findViewById(R.id.fl_interest_me_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.interest_me);
		
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new InterestMeRemindSwitchListener(this));
		button.setChecked(this.userManager.getInterestMeRemind());
		
		
		layout = (FrameLayout) this.findViewById(R.id.fl_look_my_post_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.look_my_post);
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new LookMeRemindSwitchListener(this));
		button.setChecked(this.userManager.getLookMeRemind());
		
		
		layout = (FrameLayout) this.findViewById(R.id.fl_my_post_new_register_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.new_register);
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new NewRegisterRemindSwitchListener(this));
		button.setChecked(this.userManager.isNewRegisterRemind());
		
		
		layout = (FrameLayout) this.findViewById(R.id.fl_important_msg_sms_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.important_msg_sms_remind);
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new ImportantMsgSmsRemindSwitchListener(this));
		button.setChecked(this.userManager.isImportantMsgSmsRemind());
		
		
		layout = (FrameLayout) this.findViewById(R.id.fl_night_no_trouble_remind);
		textView = (TextView) layout.findViewById(R.id.item_name);
		textView.setText(R.string.night_msg_no_trouble);
		button = (SlipSwitchButton1) layout.findViewById(R.id.item_icon_righttag);
		button.setOnSwitchChangeListener(new NightNoTroubleRemindSwitchListener(this));
		button.setChecked(this.userManager.isNightNoTroubleRemind());
	}
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		// Content must be set before any findViewById below, and initItems runs last because it
		// searches this layout.
		this.setContentView(R.layout.activity_remind_setting);
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("提醒设置");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
		
		this.initItems();
	}
	
}
