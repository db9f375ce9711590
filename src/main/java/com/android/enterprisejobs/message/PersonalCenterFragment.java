/*
 * Shows the logged-in company's profile and fetches it again on every resume. onAttach gets the
 * NetworkManager, onCreateView builds the views and wires one shared PersonalCenterClickListener,
 * and onResume sends the company_profile request. CompanyInfoHandler turns the reply into a call
 * to showCompanyInfo. uploadLogo sends a bitmap through UploadFileTask with this fragment as its
 * TaskCallback, and onLoad then requests the profile again.
 */
package com.android.enterprisejobs.message;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.callback.MainActionListener;
import com.android.enterprisejobs.callback.TaskCallback;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.DensityUtil;
import com.android.enterprisejobs.common.ImageLoaderHelper;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.PhotoPopupWindow;
import com.android.enterprisejobs.common.UploadFileTask;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.model.CompanyInfoItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

public class PersonalCenterFragment extends Fragment implements TaskCallback {
	private static final String TAG = PersonalCenterFragment.class.getName();

	private ImageView rightImageView;
	private TextView titleText;
	/**
	 * Package-private so LogoClickListener can open it; it is null until initViews runs.
	 */
	PhotoPopupWindow logoPicker;

	private ImageView nextImageView;
	private TextView industryText;
	private TextView staffNumText;
	private TextView telephoneText;
	private TextView userNameText;
	private TextView companyNameText;
	private TextView companyTypeText;
	private ImageView companyImageView;

	private String userId;
	/**
	 * The preferences instance that showCompanyInfo writes the contact, telephone and email into.
	 */
	private UserPreferences userSession;
	private NetworkManager requestManager;
	/**
	 * Set by setActionListener and read by PersonalCenterClickListener, which checks it for null.
	 */
	MainActionListener actionListener;

	/**
	 * One instance serves the settings icon, the details arrow and every privilege and ucenter
	 * item, and it dispatches on view id.
	 */
	View.OnClickListener clickListener = new PersonalCenterClickListener(this);

	/**
	 * Passed with each profile request; CompanyInfoHandler parses a reply only when its arg1
	 * equals 1, this value.
	 */
	private final int requestCode = 1;
	private Handler handler = new CompanyInfoHandler(this);

	private void initViews(View view) {

		// userId is read after this init and goes into every profile request URL. It is not read
		// again until onCreateView rebuilds the views.
		userSession = UserPreferences.newInstance();
		userSession.init(this.getActivity());
		this.userId = UserPreferences.getInstance().getUid();

		titleText = (TextView) view.findViewById(R.id.title_text);
		titleText.setText("企业中心");

		rightImageView = (ImageView) view.findViewById(R.id.rigth_image_view);
		rightImageView.setOnClickListener(clickListener);
		rightImageView.setVisibility(View.VISIBLE);

		companyImageView = (ImageView) view
				.findViewById(R.id.iv_company_images);
		companyImageView.setOnClickListener(new LogoClickListener(this));
		// The picker is built from the activity and the logo view, and LogoClickListener calls its
		// showAt.
		logoPicker = new PhotoPopupWindow(this.getActivity(), companyImageView);

		nextImageView = (ImageView) view
				.findViewById(R.id.tv_user_company_details_next);
		nextImageView.setOnClickListener(clickListener);

		telephoneText = (TextView) view
				.findViewById(R.id.tv_user_company_user_telphone);
		userNameText = (TextView) view
				.findViewById(R.id.tv_user_company_user_name);
		staffNumText = (TextView) view
				.findViewById(R.id.tv_user_company_staff_num);
		industryText = (TextView) view.findViewById(R.id.tv_user_company_industry);
		companyNameText = (TextView) view
				.findViewById(R.id.tv_user_company_name);
		companyTypeText = (TextView) view
				.findViewById(R.id.tv_user_company_type);
		
		initPrivileges(view);

	}

	/**
	 * Fills one privilege cell: the icon becomes the background and the title comes from a string
	 * id. A title id of 0 clears the text, because 0 is never a valid resource id for setText.
	 */
	private void setPrivilegeItem(FrameLayout container, int iconResourceId,
			int resourceId) {
		ImageView icon = (ImageView)container.findViewById(R.id.iv_privilege_icon);
		icon.setBackgroundResource(iconResourceId);
		TextView tv = (TextView)container.findViewById(R.id.tv_privilege_title);
		if(resourceId!=0){
			tv.setText(resourceId);	
		}else{
			tv.setText("");
		}
	}
	
	/**
	 * Stretches the logo to fill the view with FIT_XY, then hands it to ImageLoaderHelper. The
	 * call passes the same mipmap in all three image slots, the value DensityUtil.dip2px returns
	 * for 60, and a LogoLoadingListener.
	 */
	private void loadLogo(ImageView logoView, String logoUrl) {

		logoView.setScaleType(ImageView.ScaleType.FIT_XY);

		ImageLoaderHelper.getInstance().display(logoUrl, logoView,
				R.mipmap.post_publish_item_bg, R.mipmap.post_publish_item_bg,
				R.mipmap.post_publish_item_bg,
				DensityUtil.dip2px(this.getActivity(), 60), true,
				new LogoLoadingListener(this));
	}
	

	/**
	 * CompanyInfoHandler calls this on a successful reply; a null item leaves both the screen and
	 * the session unchanged.
	 */
	void showCompanyInfo(CompanyInfoItem item) {
		if (item == null) {
			return;
		}

		// The session is updated before the views, so the stored contact details match what the
		// screen shows.
		this.userSession.setContact(item.getcontact());
		this.userSession.setTelephone(item.gettelephone());
		this.userSession.setEmail(item.getemail());

		// Concatenating with "" turns a null field into the text "null" instead of throwing; for
		// example, a missing telephone shows as null.
		telephoneText.setText(""+item.gettelephone());
		userNameText.setText(""+item.getcontact());
		staffNumText.setText(""+item.getscale_cn());
		industryText.setText(""+item.gettrade_cn());
		companyNameText.setText(""+item.getcompanyname());
		companyTypeText.setText(""+item.getnature_cn());

		// The same conversion applies to the logo: a null logo becomes "null", so both "" and
		// "null" mean no logo is loaded and the current image stays.
		String logo = ""+item.getLogo();
		
		if ("".equals(logo) || "null".equals(logo)) {
			return;
		}

		loadLogo(companyImageView, ""+item.getLogo());
	}
	
	/**
	 * Wires five privilege cells and three ucenter rows to clickListener and fills their icons and
	 * titles. Only publish-post and resume-manager get blue titles, set after setPrivilegeItem has
	 * filled the text.
	 */
	private void initPrivileges(View view) {
		FrameLayout publishPostItem = (FrameLayout)view.findViewById(R.id.my_privilege_publish_post);
		LogUtils.info(TAG, "+++ initItem +++ 11");
		publishPostItem.setOnClickListener(clickListener);
		setPrivilegeItem(publishPostItem, R.mipmap.icon_item_privileg_publish_post, R.string.my_privilege_publish_post);
		TextView tv = (TextView)publishPostItem.findViewById(R.id.tv_privilege_title);
		tv.setTextColor(getResources().getColor(R.color.blue));
		
		FrameLayout productItem = (FrameLayout)view.findViewById(R.id.my_privilege_map_retrieve);
		productItem.setOnClickListener(clickListener);
		setPrivilegeItem(productItem, R.mipmap.icon_item_privileg_map_retrieve, R.string.my_privilege_map_retrieve);
		
		FrameLayout circleManagerItem = (FrameLayout) view.findViewById(R.id.my_privilege_circle_manager);
		circleManagerItem.setOnClickListener(clickListener);
		setPrivilegeItem(circleManagerItem, R.mipmap.icon_item_privileg_circle_manager, R.string.my_privilege_circle_manager);
		
		FrameLayout resumeManagerItem = (FrameLayout)view.findViewById(R.id.my_privilege_resume_manger);
		resumeManagerItem.setOnClickListener(clickListener);
		setPrivilegeItem(resumeManagerItem, R.mipmap.icon_item_privileg_resume_manager, R.string.my_privilege_resume_manger);
		tv = (TextView)resumeManagerItem.findViewById(R.id.tv_privilege_title);
		tv.setTextColor(getResources().getColor(R.color.blue));
		
		FrameLayout trainManagerItem = (FrameLayout)view.findViewById(R.id.my_privilege_train_manager);
		trainManagerItem.setOnClickListener(clickListener);
		setPrivilegeItem(trainManagerItem, R.mipmap.icon_item_privileg_train_manager, R.string.my_privilege_train_manager);
		
		FrameLayout myInterviewSchedule = (FrameLayout) view.findViewById(R.id.my_interview_schedule);
		myInterviewSchedule.setOnClickListener(clickListener);
		// A tips id of 0 hides the tips view, so all three ucenter rows show only a name.
		setUcenterItem(myInterviewSchedule,R.string.my_interview_schedule,0);
		
		FrameLayout myInterviewInvite = (FrameLayout) view.findViewById(R.id.my_interview_invite);
		myInterviewInvite.setOnClickListener(clickListener);
		setUcenterItem(myInterviewInvite,R.string.my_interview_invite,0);
		
		FrameLayout myAboutUs = (FrameLayout) view.findViewById(R.id.my_about_us);
		myAboutUs.setOnClickListener(clickListener);
		setUcenterItem(myAboutUs,R.string.my_about_us,0);
	}
	
	/**
	 * Fills a ucenter row. A name id of 0 clears the name. A tips id of 0 empties the tips view
	 * and sets it GONE so it takes no space, while a nonzero id shows it.
	 */
	private void setUcenterItem(FrameLayout container,int nameResourceId,int tipsResourceId){
		TextView tv = (TextView)container.findViewById(R.id.ucenter_item_name);
		if(nameResourceId!=0){
			tv.setText(nameResourceId);	
		}else{
			tv.setText("");
		}
		
		tv = (TextView)container.findViewById(R.id.ucenter_ucenter_tips);
		if(tipsResourceId!=0){
			tv.setText(tipsResourceId);
			tv.setVisibility(View.VISIBLE);
		}else{
			tv.setText("");
			tv.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Depends on requestManager, set in onAttach, and userId, set in initViews; onResume runs
	 * after both.
	 */
	private void requestCompanyInfo(){
		// For example, a uid of 42 gives apiUrl followed by act=company_profile&uid=42.
		String url = ApiConfig.apiUrl + "act=company_profile&uid=" + userId;
		
		LogUtils.info(TAG,"url="+url);
		
		StringRequest request = requestManager.createRequest(url,
				handler, requestCode);
		// Volley policy: a 15000 ms initial timeout and up to 2 retries, with a backoff multiplier
		// of 2 that lengthens the timeout on each retry.
		request.setRetryPolicy(new DefaultRetryPolicy(15000,
				2,
				2.0F));
		this.requestManager.getRequestQueue().add(request);
	
		
	}
	/**
	 * TaskCallback success from the UploadFileTask started in uploadLogo; the profile is fetched
	 * again so the screen reflects the server after the upload.
	 */
	@Override
	public void onLoad() {
		LogUtils.info(TAG, "uploadFileSuc");
		//重新加载公司信息
		this.requestCompanyInfo();
		
	}
	
	public void uploadLogo(Bitmap bm) {
		// Each upload gets a distinct name: "logo", then the current millisecond count, then
		// ".jpg".
		String fileName = "logo" + System.currentTimeMillis() + ".jpg";
		
		// This fragment is the task's TaskCallback; onLoad refetches the profile and onFailure
		// only logs.
		UploadFileTask task = new UploadFileTask(this.getActivity(),this.userId,fileName,bm,companyImageView,this);
		task.execute("");
	}

	public void setActionListener(MainActionListener actionHandler) {
		this.actionListener = actionHandler;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Obtained here, before onCreateView and onResume, so it exists when the first profile
		// request is built.
		this.requestManager = NetworkManager.getInstance(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_personal_center,
				container, false);

		initViews(view);

		return view;
	}

	@Override
	public void onDestroy() {
		LogUtils.info(TAG, "+++onDestroy");
		super.onDestroy();
	}

	@Override
	public void onPause() {
		LogUtils.info(TAG, "+++onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		LogUtils.info(TAG, "+++onResume");
		super.onResume();
		// Refetches on every resume, including returns from the activities this screen opens.
		this.requestCompanyInfo();
		
		
	}

	@Override
	public void onStart() {
		LogUtils.info(TAG, "+++onStart");
		super.onStart();
	}
	
	/**
	 * An upload failure is only logged, and the logo view is not reset here.
	 */
	@Override
	public void onFailure() {
		LogUtils.info(TAG, "uploadFileFail");
	}
}
