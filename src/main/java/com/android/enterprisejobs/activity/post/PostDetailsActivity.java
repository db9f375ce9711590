/*
 * Shows the full details of one job post. initView reads the post id from the intent, closes on a
 * missing id, and binds the views and click targets; every onResume then reloads the details.
 * loadDetails and closePost send Volley requests to one shared responseHandler, told apart by
 * request codes 1 and 2, and fillDetails copies a parsed PostDetailsData into the views.
 * showStopDialog opens a two-button confirm dialog built with StopPostConfirmCallback.
 */
package com.android.enterprisejobs.activity.post;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.DensityUtil;
import com.android.enterprisejobs.common.DialogManager;
import com.android.enterprisejobs.common.ImageLoaderHelper;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.PostDetailsData;
import com.android.enterprisejobs.tagview.TagItem;
import com.android.enterprisejobs.tagview.TagListView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class PostDetailsActivity extends BaseActivity {

	final static String logTag = PostDetailsActivity.class.getName();

	/**
	 * Request code for the details load; responseHandler receives both this and closeRequestCode,
	 * so the two values must stay distinct.
	 */
	private final int loadRequestCode = 1;

	private ImageView backView;
	private TextView titleText;

	/**
	 * Set to GONE in initView; no method in this class makes it visible again.
	 */
	RelativeLayout contentLayout;
	String postId;
	private String userId;

	private TextView postNameText;
	private TextView companyNameText;
	private ImageView companyLogoView;
	private TextView salaryText;
	private TextView recruitCountText;
	private TextView districtText;

	private TagListView tagListView;
	private final List<TagItem> tagList = new ArrayList<TagItem>();

	private TextView companyNameDetailText;
	private TextView userNameText;
	private TextView workLocationText;
	private TextView userPostNameText;
	private TextView emailText;
	private TextView mobilePhoneText;
	private TextView telephoneText;
	private TextView companyScaleText;
	private TextView companyNatureText;
	private TextView postDescText;
	private TextView companyCommentText;

	private RelativeLayout editInfoLayout;
	private RelativeLayout stopInfoLayout;
	private RelativeLayout existResumeLayout;

	View.OnClickListener clickListener = new PostDetailsClickListener(this);

	private Handler responseHandler = new PostDetailsHandler(this);

	/**
	 * Defaults that hold until fillDetails replaces them from the loaded post.
	 */
	String address = "";
	String longitude = "0";
	String latitude = "0";

	/**
	 * Fills the detail views from one parsed reply. Fields written without a guard use "" + value,
	 * so a null shows as the text "null".
	 */
	void fillDetails(PostDetailsData data) {
		postNameText.setText("" + data.getJobsName());
		companyNameText.setText("" + data.getCompanyName());
		salaryText.setText("" + data.getWageCn());

		// Copied as given, without the "" + step, so these become null when the reply lacks them.
		longitude = data.getLng();
		latitude = data.getLat();

		String logoUrl = data.getCompanyLogo();
		LogUtils.info(logTag, "logo url=" + logoUrl);
		ImageLoaderHelper.getInstance().display(logoUrl, companyLogoView,
				R.mipmap.icon_about_us_head, R.mipmap.icon_about_us_head,
				R.mipmap.icon_about_us_head, DensityUtil.dip2px(this, 10), true,
				new PostDetailsImageLoadingListener(this));

		// 招聘人数
		if (data.getAmount() != null && !"".equals(data.getAmount())
				&& !"null".equals(data.getAmount())) {
			// Set only when amount is neither null, empty nor the literal text "null"; amount 5
			// gives 招5人. Otherwise the view keeps its previous text.
			recruitCountText.setText("招" + data.getAmount() + "人");
		}

		// 标签
		if (data.getTagCn() != null && !"".equals(data.getTagCn())
				&& !"null".equals(data.getTagCn())) {
			// A comma list such as "A,B,C" gives three unchecked TagItem entries with ids 0, 1 and
			// 2 in that order.
			String[] tagStr = data.getTagCn().split(",");

			// Clearing first keeps a reload from adding the tags twice; when there is no tag text,
			// the earlier tags stay on the view.
			tagList.clear();
			for (int i = 0; i < tagStr.length; i++) {
				TagItem item = new TagItem();
				item.setId(i);
				item.setChecked(false);
				item.setTitle(tagStr[i]);

				tagList.add(item);
			}
			tagListView.setTags(tagList);
		}

		districtText.setText("" + data.getDistrictCn());
		companyNameDetailText.setText("" + data.getCompanyName());
		userNameText.setText("" + data.getContact());
		workLocationText.setText("" + data.getAddress());
		// address holds the same text shown in workLocationText, with a null written as "null".
		address = ""+data.getAddress();
		userPostNameText.setText("" + data.getJobsName());
		emailText.setText("" + data.getEmail());
		mobilePhoneText.setText("" + data.getTelephone());
		telephoneText.setText("" + data.getLandlineTel());

		// Scale and nature use the same three-way check as amount and tags, so a missing value
		// leaves the view's current text.
		if (data.getscale_cn() != null && !"".equals(data.getscale_cn())
				&& !"null".equals(data.getscale_cn()))
			companyScaleText.setText("" + data.getscale_cn());

		if (data.getnature_cn() != null && !"".equals(data.getnature_cn())
				&& !"null".equals(data.getnature_cn()))
			companyNatureText.setText("" + data.getnature_cn());
		postDescText.setText("" + data.getContents());
		// The comment view is cleared on every fill.
		companyCommentText.setText("");
	}

	/**
	 * Builds a confirm dialog with no title, no icon and two buttons, passing msgGravity -1, the
	 * two labels, StopPostConfirmCallback and PostDetailsDismissCallback to
	 * DialogManager.showChooseDialog.
	 */
	final void showStopDialog() {
		String title = null;
		String msg = "结束招聘后,职位将不再被求职者看到,确定停止?";
		int msgGravity = -1;
		boolean hasTwoBtn = true;
		boolean hasIcon = false;

		StopPostConfirmCallback callback = new StopPostConfirmCallback(this);
		PostDetailsDismissCallback dismissCallback = new PostDetailsDismissCallback(this);
		String btn1Text = "停止";
		String btn2Text = "取消";

		DialogManager.getInstance().showChooseDialog(this, title, msg, msgGravity, callback,
				dismissCallback, btn1Text, btn2Text, hasTwoBtn, hasIcon);
	}

	/**
	 * Shows the loading dialog and requests act=jobshow with the post id only, no uid; post 42
	 * gives act=jobshow&id=42.
	 */
	private void loadDetails() {
		LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);

		String url = ApiConfig.apiUrl + "act=jobshow" + "&id=" + postId;
		LogUtils.info(logTag, "url=" + url);
		StringRequest req = this.store.createRequest(url, responseHandler, loadRequestCode);
		// Same retry policy as closePost: 15000 ms first timeout, 2 retries, backoff multiplier 2.
		req.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0F));
		this.store.getRequestQueue().add(req);
	}

	/**
	 * Code for the stop request; it differs from loadRequestCode so the shared responseHandler can
	 * tell the replies apart.
	 */
	private final int closeRequestCode = 2;

	/**
	 * Requests act=closejobs with both the post id and the current uid, showing the loading dialog
	 * while it runs.
	 */
	final void closePost() {
		LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);

		String url = ApiConfig.apiUrl + "act=closejobs" + "&id=" + postId + "&uid="
				+ userId;
		LogUtils.info(logTag, "url=" + url);
		StringRequest req = this.store.createRequest(url, responseHandler, closeRequestCode);
		req.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0F));
		this.store.getRequestQueue().add(req);
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_post_details);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Missing extras leave postId null and a missing "id" key gives an empty string; the
			// check below ends the screen for both.
			postId = bundle.getString("id", "");
		}

		if (postId == null || "".equals(postId)) {
			Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
			finish();
		} else {
			userId = userManager.getUid();
			LogUtils.info(logTag, "id=" + postId + " uid=" + userId);

			titleText = (TextView) findViewById(R.id.title_text);
			titleText.setText("职位详细信息");
			backView = (ImageView) findViewById(R.id.back_view);
			backView.setOnClickListener(clickListener);
			backView.setVisibility(View.VISIBLE);

			postNameText = (TextView) findViewById(R.id.tv_post_name);
			companyNameText = (TextView) findViewById(R.id.tv_company_name);
			companyLogoView = (ImageView) findViewById(R.id.iv_company_logo);
			salaryText = (TextView) findViewById(R.id.tv_post_money_des);
			recruitCountText = (TextView) findViewById(R.id.tv_post_notice_des);
			districtText = (TextView) findViewById(R.id.tv_post_location_des);

			tagListView = (TagListView) findViewById(R.id.tags);

			companyNameDetailText = (TextView) findViewById(R.id.tv_company_name1);
			userNameText = (TextView) findViewById(R.id.tv_user_name);
			workLocationText = (TextView) findViewById(R.id.tv_work_location);
			// The work location row, the back icon and the edit, stop and resume rows all share
			// clickListener.
			workLocationText.setOnClickListener(clickListener);
			userPostNameText = (TextView) findViewById(R.id.tv_user_post_name);
			emailText = (TextView) findViewById(R.id.tv_email);
			mobilePhoneText = (TextView) findViewById(R.id.tv_mobile_phone);
			telephoneText = (TextView) findViewById(R.id.tv_telphone);
			companyScaleText = (TextView) findViewById(R.id.tv_company_scale);
			companyNatureText = (TextView) findViewById(R.id.tv_company_nature);
			postDescText = (TextView) findViewById(R.id.tv_post_desc);
			companyCommentText = (TextView) findViewById(R.id.tv_company_comment);

			editInfoLayout = (RelativeLayout) findViewById(R.id.rl_edit_info);
			stopInfoLayout = (RelativeLayout) findViewById(R.id.rl_stop_info);
			existResumeLayout = (RelativeLayout) findViewById(R.id.rl_exist_resume);
			editInfoLayout.setOnClickListener(clickListener);
			stopInfoLayout.setOnClickListener(clickListener);
			existResumeLayout.setOnClickListener(clickListener);

			contentLayout = (RelativeLayout) findViewById(R.id.rl_content);
			contentLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Loading here rather than once in initView refreshes the details each time the screen
		// comes back to the front, such as after another screen closes.
		loadDetails();
	}
}
