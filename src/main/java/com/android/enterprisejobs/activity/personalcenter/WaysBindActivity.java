/*
 * Builds the binding-methods screen from row layouts that share child ids. The mobile and email
 * rows get a click listener and an un_bind tip. The wx, qq and sina rows each get a
 * SlipSwitchButton with its own toggle listener, and each switch starts checked according to the
 * matching flag from userManager. Clicks on the back icon and both text rows all go to a single
 * WaysBindClickListener.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.views.SlipSwitchButton;

public class WaysBindActivity extends BaseActivity{

	private TextView mobileTipsView;
	
	private TextView emailTipsView;
	
	private TextView titleView;
	private ImageView backView;
	
	/**
	 * Created during field initialization, before initView runs, so one instance serves the back
	 * icon and both clickable rows.
	 */
	View.OnClickListener clickListener = new WaysBindClickListener(this);
	
	/**
	 * Every row includes the same child ids (item_name, item_tips or item_icon_righttag), so each
	 * lookup is scoped to that row's FrameLayout and not to the whole activity.
	 */
	private void initBindItems() {
		
		FrameLayout bindMobileLayout = (FrameLayout)this.findViewById(R.id.fl_bind_mobile_phone);
		bindMobileLayout.setOnClickListener(clickListener);
		
		TextView mobileName = (TextView)bindMobileLayout.findViewById(R.id.item_name);
		mobileName.setText(R.string.mobile_phone);
		
		// The two tip views are kept in fields rather than locals, and both start with the un_bind
		// string.
		mobileTipsView = (TextView)bindMobileLayout.findViewById(R.id.item_tips);
		mobileTipsView.setText(R.string.un_bind);
		
		FrameLayout bindEmailLayout = (FrameLayout)this.findViewById(R.id.fl_bind_email);
		bindEmailLayout.setOnClickListener(clickListener);
		
		TextView emailName = (TextView)bindEmailLayout.findViewById(R.id.item_name);
		emailName.setText(R.string.email);
		
		emailTipsView = (TextView)bindEmailLayout.findViewById(R.id.item_tips);
		emailTipsView.setText(R.string.un_bind);
		
		// The wx, qq and sina rows get no click listener; only their switches react to input.
		FrameLayout bindWxLayout = (FrameLayout)this.findViewById(R.id.fl_bind_wx);
		
		TextView wxName = (TextView)bindWxLayout.findViewById(R.id.item_name);
		wxName.setText(R.string.wx);
		
		SlipSwitchButton wxButton = (SlipSwitchButton)bindWxLayout.findViewById(R.id.item_icon_righttag);
		wxButton.setOnToggleListener(new WxBindToggleListener(this));
		wxButton.setChecked(userManager.isBindWx());
		
		FrameLayout bindQqLayout = (FrameLayout)this.findViewById(R.id.fl_bind_qq);
		
		TextView qqName = (TextView)bindQqLayout.findViewById(R.id.item_name);
		qqName.setText(R.string.qq);
		
		SlipSwitchButton qqButton = (SlipSwitchButton)bindQqLayout.findViewById(R.id.item_icon_righttag);
		qqButton.setOnToggleListener(new QqBindToggleListener(this));
		qqButton.setChecked(userManager.isBindQq());
		
		FrameLayout bindSinaLayout = (FrameLayout)this.findViewById(R.id.fl_bind_sina);
		
		TextView sinaName = (TextView)bindSinaLayout.findViewById(R.id.item_name);
		sinaName.setText(R.string.sina_blog);
		
		SlipSwitchButton sinaButton = (SlipSwitchButton)bindSinaLayout.findViewById(R.id.item_icon_righttag);
		sinaButton.setOnToggleListener(new SinaBlogBindToggleListener(this));
		sinaButton.setChecked(userManager.isBindSinalBlog());
	}

	@Override
	public void initView() {

		setContentView(R.layout.activity_ways_bind);
		
		titleView = (TextView)this.findViewById(R.id.title_text);
		titleView.setText("方式绑定");
		
		backView = (ImageView)this.findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);
		
		// This runs after setContentView because every findViewById in initBindItems needs the
		// inflated layout.
		initBindItems();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Cancelled results are ignored.
		if(resultCode == RESULT_OK){
			
			if (requestCode == 1) {
				Toast.makeText(WaysBindActivity.this, "1", Toast.LENGTH_SHORT).show();
			}else if (requestCode == 2) {
				Toast.makeText(WaysBindActivity.this, "1", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
