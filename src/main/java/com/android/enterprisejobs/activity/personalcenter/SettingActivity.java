/*
 * Builds the settings menu: a logout link and seven rows, all sending taps to one click listener
 * built with this activity. setItem fills a row's right-hand icon and its label. The clear-cache
 * row measures the app's cache directory while the screen is built and keeps the result in a
 * hidden text view, while showClearCacheDialog measures again each time it opens. showLogoutDialog
 * and showClearCacheDialog open choice dialogs through DialogManager, each with its own pair of
 * callbacks built with this activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.CacheUtil;
import com.android.enterprisejobs.common.DialogManager;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
	
	private TextView titleText;
	private ImageView backView;
	
	TextView cacheSizeText;
	private TextView logoutText;
	
	View.OnClickListener clickListener = new SettingClickListener(this);
	private Handler handler = new SettingHandler(this);
	
	/**
	 * 设置项
	 * 
	 * @param layout 项布局
	 * @param drawableResId 图标资源ID
	 * @param textResId 文本资源ID
	 */
	private void setItem(FrameLayout layout, int drawableResId, int textResId) {
		ImageView imageView = (ImageView) layout.findViewById(R.id.ucenter_item_icon_righttag);
		imageView.setBackgroundResource(drawableResId);
		
		TextView textView = (TextView) layout.findViewById(R.id.ucenter_item_name);
		// 0 is never a valid Android resource id, so it is taken to mean no label and the text is
		// cleared.
		if (textResId != 0) {
			textView.setText(textResId);
		} else {
			textView.setText("");
		}
	}
	
	/**
	 * 显示退出确认窗
	 */
	final void showLogoutDialog() {
		DialogManager.getInstance().showChooseDialog(
			this, 
			"确定退出登录", 
			null, 
			-1, 
			new LogoutCallback(this), 
			new CancelCallback(this), 
			"确定", 
			"取消", 
			true, 
			false
		);
	}

	/**
	 * 显示清空缓存窗口
	 */
	final void showClearCacheDialog() {
		// Measured on every open, so the message shows the cache size at that moment rather than
		// the value read in initView.
		String cacheSize = getCacheSize();
		DialogManager.getInstance().showChooseDialog(
			this, 
			"清空缓存", 
			"当前缓存" + cacheSize, 
			-1, 
			new ClearCacheCallback(this), 
			new CloseCallback(this), 
			"确定清空", 
			"暂不清空", 
			true, 
			false
		);
	}

	/**
	 * 获取缓存大小
	 * 
	 * @return 缓存大小
	 */
	final String getCacheSize() {
		// Starts at "0KB" and ends there both when the size reads as zero and when anything
		// throws; a null result would fail at contains and land in the catch as well.
		String cacheSizeStr = "0KB";
		try {
			// getCacheDir is the app's internal cache directory; only that folder is measured.
			String path = this.getCacheDir().getPath();
			File file = new File(path);
			cacheSizeStr = CacheUtil.getFormattedFolderSize(file);
			// Any result containing "0Byte" is rewritten to "0KB", so an empty cache is always
			// shown in KB.
			if (cacheSizeStr.contains("0Byte")) {
				cacheSizeStr = "0KB";
			}
		} catch (Exception e) {
			e.printStackTrace();
			cacheSizeStr = "0KB";
		}
		return cacheSizeStr;
	}
	
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		this.setContentView(R.layout.activity_setting);
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("设置");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);

		this.logoutText = (TextView) this.findViewById(R.id.tv_logout);
		this.logoutText.setOnClickListener(this.clickListener);
		
		// 提醒设置
		FrameLayout itemLayout = (FrameLayout) this.findViewById(R.id.my_remind_settings);
		itemLayout.setOnClickListener(this.clickListener);
		// Every row gets the same arrow icon; only the view id and the label differ between rows.
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_remind_settings);
		
		// 绑定方式
		itemLayout = (FrameLayout) this.findViewById(R.id.my_way_bind);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_way_bind);

		// 修改密码
		itemLayout = (FrameLayout) this.findViewById(R.id.my_modify_passwd);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_modify_passwd);

		// 欢迎页面
		itemLayout = (FrameLayout) this.findViewById(R.id.fl_welcome_page);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_welcome_page);

		// 清空缓存
		itemLayout = (FrameLayout) this.findViewById(R.id.my_clear_cache);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_clear_cache);
		this.cacheSizeText = (TextView) itemLayout.findViewById(R.id.ucenter_ucenter_tips);
		ImageView imageView = (ImageView) itemLayout.findViewById(R.id.ucenter_item_icon_righttag);
		String cacheSize = this.getCacheSize();
		this.cacheSizeText.setText(cacheSize);
		// Both the size text and the arrow become INVISIBLE, not GONE, so they keep their space in
		// the row; the size text still holds its value.
		this.cacheSizeText.setVisibility(View.INVISIBLE);
		imageView.setVisibility(View.INVISIBLE);

		// 公司地址
		itemLayout = (FrameLayout) this.findViewById(R.id.my_commpany_position);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_commpany_position);

		// 软件下载
		itemLayout = (FrameLayout) this.findViewById(R.id.my_soft_download);
		itemLayout.setOnClickListener(this.clickListener);
		this.setItem(itemLayout, R.mipmap.item_blue_next, R.string.my_soft_download);
	}
	
}
