/*
 * Loads an existing job post by id, shows its fields in labelled rows, and lets the user change
 * them through in-screen selection popups, text fields and other screens before sending the whole
 * post back to the server. initView binds the rows and builds the popups from fixed lists,
 * string-array resources and two JSON assets, then requests the post with loadPostDetails.
 * bindDetails copies a PostDetailsData into the edit texts, the held values and the row tips.
 * Choices and onActivityResult results are kept in activity fields such as wageCn, district,
 * address and the three category ids. validateAndSave checks them in a fixed order, and submitSave
 * builds one GET URL; both requests go through the same handler with different request codes.
 */
package com.android.enterprisejobs.activity.post;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.AreaAdapter;
import com.android.enterprisejobs.adapter.StringAdapter;
import com.android.enterprisejobs.adapter.NameAdapter;
import com.android.enterprisejobs.adapter.PostCategoryAdapter;
import com.android.enterprisejobs.adapter.PostCategoryItemAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.AreaDataModel;
import com.android.enterprisejobs.model.AreaDataResult;
import com.android.enterprisejobs.model.PostCategoryDataResult;
import com.android.enterprisejobs.model.PostCategoryItemDataModel;
import com.android.enterprisejobs.model.PostDetailsData;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Every listener and the handler are separate classes constructed with this activity. The fields
 * without private, and methods such as bindDetails, hidePopups and validateAndSave, are
 * package-visible.
 */
public class PostEditSaveActivity extends BaseActivity {
	/**
	 * Log tag: the fully qualified class name, used with LogUtils.info for the request URLs and
	 * the returned description.
	 */
	static final String TAG = PostEditSaveActivity.class.getName();

	/**
	 * Id of the post being edited, read from the intent's "id" extra; it goes into both the load
	 * URL and the save URL.
	 */
	private String postId;
	private TextView titleText;
	private ImageView backView;

	private RelativeLayout sendLayout;

	FrameLayout categoryLayout;
	private FrameLayout nameLayout;
	FrameLayout payRangeLayout;
	FrameLayout workExperienceLayout;
	FrameLayout educationLayout;
	private FrameLayout brightSpotLayout;
	private FrameLayout describeLayout;
	private FrameLayout workAddrLayout;
	FrameLayout sexLayout;
	FrameLayout ageLayout;
	private FrameLayout personNumLayout;
	FrameLayout workAreaLayout;
	private FrameLayout contactLayout;
	private FrameLayout landlineLayout;
	private FrameLayout telephoneLayout;
	private FrameLayout emailLayout;

	/**
	 * Id of the signed-in user from userManager; it is sent as uid only in the save request.
	 */
	private String userId;

	/**
	 * Coordinates held as text. bindDetails sets them from the loaded post, and a result with
	 * request code 3 replaces them; submitSave appends them to the URL as they are.
	 */
	private String lat;
	private String lng;

	/**
	 * descriptionRequestCode and brightSpotRequestCode are the request codes used when starting
	 * the description and highlight screens. Codes 3 and 4 are written as literals in
	 * onActivityResult.
	 */
	private int selectedIndex = 0;
	final int descriptionRequestCode = 1;
	final int brightSpotRequestCode = 2;

	// 职位类别
	RelativeLayout categoryPopup;
	/**
	 * Category text shown in the category row; while it is empty, validateAndSave stops at its
	 * first check.
	 */
	String categoryName = "";
	PostCategoryItemAdapter categoryAdapter;
	PostCategoryAdapter subcategoryAdapter;
	NameAdapter postCategoryAdapter;
	/**
	 * Three-level tree parsed from category_dict.json. Each top item has getsubcategory(), and
	 * those items have getpostcategory(); the category popup shows one level per list view.
	 */
	ArrayList<PostCategoryItemDataModel> categories = new ArrayList<PostCategoryItemDataModel>();
	/**
	 * Positions in the top and second levels that choose which sublists the second and third list
	 * views show; both start at 0.
	 */
	int topIndex = 0;
	int subIndex = 0;
	/**
	 * Ids sent as topclass, category and subclass in the save URL.
	 */
	String topClassId = "";
	String categoryId = "";
	String subclassId = "";

	// 学历要求
	RelativeLayout educationPopup;
	ArrayList<String> educationList;
	String educationCn = "";

	// 工作经验
	RelativeLayout experiencePopup;
	ArrayList<String> experienceList;
	String experienceCn = "";

	// 性别要求
	RelativeLayout sexPopup;
	ArrayList<String> sexList;
	String sexCn = "";

	// 年龄要求
	RelativeLayout agePopup;
	ArrayList<String> ageList;

	// 薪水要求
	RelativeLayout payPopup;
	ArrayList<String> payList;

	// 工作区域
	RelativeLayout workAreaPopup;
	/**
	 * Two-level tree parsed from city_dict.json: areas, each with getCity(). areaIndex selects
	 * which area's cities the second list view shows.
	 */
	ArrayList<AreaDataModel> areas = new ArrayList<AreaDataModel>();
	// 对应的区
	String district;
	AreaAdapter areaAdapter;
	NameAdapter cityAdapter;
	int areaIndex = 0;

	private EditText jobsNameEdit;
	private EditText amountEdit;
	private EditText contactEdit;
	private EditText landlineEdit;
	private EditText telephoneEdit;
	private EditText emailEdit;

	// 工作地址
	private String address;
	// 发布职位的年龄要求
	String ageText = "";
	// 月薪范围
	String wageCn = "";
	// 职位亮点
	private String brightLight;
	// 职位描述
	private String description;

	/**
	 * The order matters. The rows and edit texts must exist before loadPostDetails, because
	 * bindDetails writes into them. The popups are built before the load, so the category ids
	 * already hold the asset's first entries if the loaded post has no topclass.
	 */
	@Override
	public void initView() {
		setContentView(R.layout.activity_post_edit_save);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// getString with a default gives "" when the key is missing; with no extras at all,
			// postId stays null.
			postId = extras.getString("id", "");
		}
		userId = userManager.getUid();

		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("编辑职位");
		backView = (ImageView) findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);

		sendLayout = (RelativeLayout) findViewById(R.id.rl_post_publish_send);
		sendLayout.setOnClickListener(clickListener);

		initViews();
		initExperiencePopup();
		initCategoryPopup();
		initEducationPopup();
		initSexPopup();
		initAgePopup();
		initPayPopup();
		initWorkAreaPopup();
		loadPostDetails();
	}

	/**
	 * Finds every row layout, takes the EditText inside the rows that need typed input, and sets
	 * each row's label and tip; rows that open a chooser or another screen get clickListener.
	 */
	private void initViews() {

		personNumLayout = (FrameLayout) findViewById(R.id.post_publish_persion_num_require);
		workAreaLayout = (FrameLayout) findViewById(R.id.post_publish_work_area);
		contactLayout = (FrameLayout) findViewById(R.id.post_publish_contact);
		landlineLayout = (FrameLayout) findViewById(R.id.post_publish_line_telphone);
		telephoneLayout = (FrameLayout) findViewById(R.id.post_publish_telphone);
		emailLayout = (FrameLayout) findViewById(R.id.post_publish_email);
		amountEdit = (EditText) personNumLayout
				.findViewById(R.id.item_edit_name);
		// Digits-only keyboard for the head count; validateAndSave still only checks that it is
		// not empty.
		amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
		contactEdit = (EditText) contactLayout.findViewById(R.id.item_edit_name);
		landlineEdit = (EditText) landlineLayout.findViewById(R.id.item_edit_name);
		// Landline and email are hinted as optional, and validateAndSave checks neither of them.
		landlineEdit.setHint("选填");
		telephoneEdit = (EditText) telephoneLayout.findViewById(R.id.item_edit_name);
		emailEdit = (EditText) emailLayout.findViewById(R.id.item_edit_name);
		emailEdit.setHint("选填");
		workAreaLayout.setOnClickListener(clickListener);
		((TextView) workAreaLayout.findViewById(R.id.item_tips)).setText("请填写工作区域");
		((TextView) personNumLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_need_person);
		((TextView) workAreaLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_work_area);
		((TextView) contactLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_contact);
		((TextView) landlineLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_line_telphone);
		((TextView) telephoneLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_telphone);
		((TextView) emailLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_email);

		categoryLayout = (FrameLayout) findViewById(R.id.post_publish_category);
		categoryLayout.setOnClickListener(clickListener);
		nameLayout = (FrameLayout) findViewById(R.id.post_publish_name);
		jobsNameEdit = (EditText) nameLayout.findViewById(R.id.item_edit_name);
		payRangeLayout = (FrameLayout) findViewById(R.id.post_publish_pay_range);
		payRangeLayout.setOnClickListener(clickListener);
		workExperienceLayout = (FrameLayout) findViewById(R.id.post_publish_work_experience);
		workExperienceLayout.setOnClickListener(clickListener);
		educationLayout = (FrameLayout) findViewById(R.id.post_publish_education_require);
		educationLayout.setOnClickListener(clickListener);
		brightSpotLayout = (FrameLayout) findViewById(R.id.post_publish_post_bright_tag);
		brightSpotLayout.setOnClickListener(clickListener);
		describeLayout = (FrameLayout) findViewById(R.id.post_publish_describe);
		describeLayout.setOnClickListener(clickListener);
		workAddrLayout = (FrameLayout) findViewById(R.id.post_publish_work_addr);
		workAddrLayout.setOnClickListener(clickListener);
		sexLayout = (FrameLayout) findViewById(R.id.post_publish_sex_require);
		sexLayout.setOnClickListener(clickListener);
		ageLayout = (FrameLayout) findViewById(R.id.post_publish_age_require);
		ageLayout.setOnClickListener(clickListener);

		// Each of these rows starts with a must-choose or map tip, which bindDetails later
		// overwrites with the loaded values.
		bindRow(categoryLayout, R.string.post_publish_category,
				R.string.post_publish_tips_must_choose);
		((TextView) nameLayout.findViewById(R.id.item_name))
				.setText(R.string.post_publish_name);
		bindRow(payRangeLayout, R.string.post_publish_pay_range,
				R.string.post_publish_tips_must_choose);
		bindRow(workExperienceLayout, R.string.post_publish_work_experience,
				R.string.post_publish_tips_must_choose);
		bindRow(educationLayout, R.string.post_publish_education_require,
				R.string.post_publish_tips_must_choose);
		bindRow(brightSpotLayout, R.string.post_publish_bright_spot,
				R.string.post_publish_tips_must_choose);
		bindRow(describeLayout, R.string.post_publish_describe,
				R.string.post_publish_tips_must_choose);
		bindRow(workAddrLayout, R.string.post_publish_work_addr,
				R.string.map_location);
		// R.string.null_string is a real resource id and so non-zero; bindRow therefore keeps the
		// sex and age tips visible with that string's text.
		bindRow(sexLayout, R.string.post_publish_sex_require,
				R.string.null_string);
		bindRow(ageLayout, R.string.post_publish_age_require,
				R.string.null_string);

		categoryLayout.setOnClickListener(clickListener);
		nameLayout.setOnClickListener(clickListener);
		payRangeLayout.setOnClickListener(clickListener);
		workExperienceLayout.setOnClickListener(clickListener);
		educationLayout.setOnClickListener(clickListener);
		brightSpotLayout.setOnClickListener(clickListener);
		describeLayout.setOnClickListener(clickListener);
		workAddrLayout.setOnClickListener(clickListener);
		sexLayout.setOnClickListener(clickListener);
		ageLayout.setOnClickListener(clickListener);
	}

	// 初始化职位类别选择框
	private void initCategoryPopup() {
		// Builds the three-column category chooser. The popup root gets its touch listener, the
		// asset is parsed, and then each list view gets its adapter and item listener.
		categoryPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_category);
		categoryPopup
				.setOnTouchListener(new CategoryPopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) categoryPopup
				.findViewById(R.id.tv_item_titles);
		ListView listView1 = (ListView) categoryPopup
				.findViewById(R.id.lv_list1);
		ListView listView2 = (ListView) categoryPopup
				.findViewById(R.id.lv_list2);
		ListView listView3 = (ListView) categoryPopup
				.findViewById(R.id.lv_list3);
		titleView.setText("职位类别");
		AssetManager assetManager = getAssets();
		BufferedReader bf = null;
		String line = "";
		StringBuffer buffer = new StringBuffer("");
		try {
			// The whole asset is read line by line into one string, with the line breaks dropped,
			// which JSON parsing does not need. On an IOException the trace is printed and the
			// buffer keeps whatever was read so far.
			InputStream is = assetManager.open("category_dict.json");
			bf = new BufferedReader(new InputStreamReader(is));

			buffer = new StringBuffer();
			while ((line = bf.readLine()) != null) {
				buffer.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Gson gson = new Gson();
		// The type token gives Gson the result type; getDatas() returns the top-level list that
		// the adapters below share.
		Type type = new PostCategoryTypeToken(this).getType();
		categories = ((PostCategoryDataResult) gson.fromJson(
				buffer.toString(), type)).getDatas();

		// The default selection starts at topIndex 0 and subIndex 0 with the first post class, until
		// bindDetails puts the loaded post's ids in. This needs the asset to have at least one
		// entry at every level.
		topClassId = categories.get(topIndex).getId();
		categoryId = categories.get(topIndex)
				.getsubcategory().get(subIndex).getId();
		subclassId = categories.get(topIndex)
				.getsubcategory().get(subIndex)
				.getpostcategory().get(0).getId();
		// Each adapter starts on the sublist at topIndex and subIndex. The item listeners receive
		// this activity, so they can reach these adapters and indices.
		categoryAdapter = new PostCategoryItemAdapter(this, categories);
		listView1.setAdapter(categoryAdapter);
		listView1.setOnItemClickListener(new CategoryItemClickListener(this));

		subcategoryAdapter = new PostCategoryAdapter(this, categories.get(
				topIndex).getsubcategory());
		listView2.setAdapter(subcategoryAdapter);
		listView2.setOnItemClickListener(new SubcategoryItemClickListener(this));

		postCategoryAdapter = new NameAdapter(this, categories.get(topIndex)
				.getsubcategory().get(subIndex).getpostcategory());
		listView3.setAdapter(postCategoryAdapter);
		listView3.setOnItemClickListener(new PostClassItemClickListener(this));

	}

	/**
	 * Education options come from the edu_level string array in resource order, shown by
	 * StringAdapter in a single list.
	 */
	private void initEducationPopup() {
		educationList = new ArrayList<String>();
		String[] edus = getResources().getStringArray(R.array.edu_level);
		for (int i = 0; i < edus.length; i++) {
			educationList.add(edus[i]);
		}
		educationPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_education_require);
		educationPopup
				.setOnTouchListener(new EducationPopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) educationPopup
				.findViewById(R.id.tv_item_titles);
		ListView listView = (ListView) educationPopup
				.findViewById(R.id.lv_list);
		titleView.setText("学历要求");
		listView.setAdapter(new StringAdapter(this, educationList));

		listView.setOnItemClickListener(new EducationItemClickListener(this));

	}

	/**
	 * Seven fixed experience options, shown by a single list in this order.
	 */
	private void initExperiencePopup() {
		experienceList = new ArrayList<String>();
		experienceList.add("无经验");
		experienceList.add("1年以下");
		experienceList.add("1-3年");
		experienceList.add("3-5年");
		experienceList.add("5-10年");
		experienceList.add("10年以上");
		experienceList.add("应届生亦可");
		experiencePopup = (RelativeLayout) findViewById(R.id.rl_work_experience_select);
		experiencePopup
				.setOnTouchListener(new ExperiencePopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) experiencePopup
				.findViewById(R.id.tv_item_titles);
		ListView listView = (ListView) experiencePopup
				.findViewById(R.id.lv_list);
		titleView.setText("工作经验要求");
		listView.setAdapter(new StringAdapter(this, experienceList));

		listView.setOnItemClickListener(new ExperienceItemClickListener(this));

	}

	/**
	 * Three fixed options for the sex requirement. Each single-list popup looks up tv_item_titles
	 * and lv_list inside its own subtree, so they all share one inner layout shape.
	 */
	private void initSexPopup() {
		sexList = new ArrayList<String>();
		sexList.add("男");
		sexList.add("女");
		sexList.add("不限");
		sexPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_sex_require);
		sexPopup.setOnTouchListener(new SexPopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) sexPopup
				.findViewById(R.id.tv_item_titles);
		ListView listView = (ListView) sexPopup.findViewById(R.id.lv_list);
		titleView.setText("性别要求");
		listView.setAdapter(new StringAdapter(this, sexList));

		listView.setOnItemClickListener(new SexItemClickListener(this));

	}

	/**
	 * Age options come from the age_require array. validateAndSave later removes 岁 from the chosen
	 * text and splits it on '-', and it treats 不限 as 0 to 0.
	 */
	private void initAgePopup() {
		ageList = new ArrayList<String>();
		String[] ages = getResources().getStringArray(R.array.age_require);
		for (int i = 0; i < ages.length; i++) {
			ageList.add(ages[i]);
		}
		agePopup = (RelativeLayout) findViewById(R.id.rl_publish_post_age_require);
		agePopup.setOnTouchListener(new AgePopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) agePopup
				.findViewById(R.id.tv_item_titles);
		ListView listView = (ListView) agePopup.findViewById(R.id.lv_list);
		titleView.setText("年龄要求");
		listView.setAdapter(new StringAdapter(this, ageList));

		listView.setOnItemClickListener(new AgeRequireOptionClickListener(this));

	}

	/**
	 * Salary options come from salary_require; bindDetails shows the loaded value in wageCn, which
	 * is sent as wage_cn.
	 */
	private void initPayPopup() {
		payList = new ArrayList<String>();
		payList = new ArrayList<String>();
		String[] pays = getResources().getStringArray(R.array.salary_require);
		for (int i = 0; i < pays.length; i++) {
			payList.add(pays[i]);
		}
		payPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_pay_range);
		payPopup.setOnTouchListener(new PayRangePopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) payPopup
				.findViewById(R.id.tv_item_titles);
		ListView listView = (ListView) payPopup.findViewById(R.id.lv_list);
		titleView.setText("月薪范围");
		listView.setAdapter(new StringAdapter(this, payList));

		listView.setOnItemClickListener(new PayRangeOptionClickListener(this));

	}

	/**
	 * Two-column area chooser built from city_dict.json: the first list shows the areas, the
	 * second shows the cities of areas[areaIndex]. Each list view also gets its own touch listener
	 * besides the one on the popup root.
	 */
	private void initWorkAreaPopup() {
		workAreaPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_work_area);
		workAreaPopup
				.setOnTouchListener(new WorkAreaPopupTouchListener(PostEditSaveActivity.this));
		TextView titleView = (TextView) workAreaPopup
				.findViewById(R.id.tv_item_titles);
		ListView listView1 = (ListView) workAreaPopup
				.findViewById(R.id.lv_list1);
		ListView listView2 = (ListView) workAreaPopup
				.findViewById(R.id.lv_list2);
		listView1.setOnTouchListener(new NoOpTouchListener(PostEditSaveActivity.this));
		listView2.setOnTouchListener(new NoOpPopupTouchListener(PostEditSaveActivity.this));
		AssetManager assetManager = getAssets();
		BufferedReader bf = null;
		String line = "";
		StringBuffer buffer = new StringBuffer("");
		try {
			InputStream is = assetManager.open("city_dict.json");
			bf = new BufferedReader(new InputStreamReader(is));

			buffer = new StringBuffer();
			while ((line = bf.readLine()) != null) {
				buffer.append(line);
			}
			bf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Gson gson = new Gson();
		// Parsed the same way as the category asset; the first area's cities are shown until the
		// area list's item listener changes them.
		Type type = new AreaDataResultType(this).getType();
		areas = ((AreaDataResult) gson.fromJson(buffer.toString(),
				type)).getDatas();
		titleView.setText("工作区域选择");
		areaAdapter = new AreaAdapter(this, areas);
		listView1.setAdapter(areaAdapter);
		listView1.setOnItemClickListener(new AreaItemClickListener(this));
		cityAdapter = new NameAdapter(this, areas.get(areaIndex).getCity());
		listView2.setAdapter(cityAdapter);
		listView2.setOnItemClickListener(new CityItemClickListener(this));

	}

	/**
	 * Sets a row's label and tip by resource id, with 0 meaning none. A 0 label clears the text; a
	 * 0 tip clears it and hides the tip view with GONE, so it takes no space.
	 */
	private void bindRow(FrameLayout rowLayout, int lableText, int tipText) {
		TextView lableTextView = (TextView) rowLayout
				.findViewById(R.id.item_name);
		if (lableText != 0) {
			lableTextView.setText(lableText);
		} else {
			lableTextView.setText("");
		}
		TextView subTitle = (TextView) rowLayout.findViewById(R.id.item_tips);
		if (tipText != 0) {
			subTitle.setText(tipText);
			subTitle.setVisibility(View.VISIBLE);
		} else {
			subTitle.setText("");
			subTitle.setVisibility(View.GONE);
		}

	}

	/**
	 * Shows the loading dialog and queues a GET for act=editjobs with the post id; the reply is
	 * delivered to handler.
	 */
	private void loadPostDetails() {
		// 显示加载对话框
		LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);

		String url = ApiConfig.apiUrl + "act=editjobs&id="
				+ postId;
		// The request built below passes code 2 to createRequest, where submitSave passes 1. Its
		// Volley retry policy starts with a 15000 ms timeout, allows up to 2 retries and uses
		// multiplier 2. Each retry adds timeout × 2, so the three attempts wait 15000, 45000 and
		// 135000 ms.
		LogUtils.info(TAG, "url=" + url);
		// 新建一个请求
		StringRequest stringRequest = store.createRequest(
				url, handler, 2);
		// 设置超时与重试策略
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2));
		// 加入请求队列
		store.getRequestQueue().add(stringRequest);
	}

	/**
	 * Copies a loaded post into the edit texts, the held values and the row tips. Every value goes
	 * through "" + x, so a null getter result becomes the text "null" rather than an empty string.
	 */
	void bindDetails(PostDetailsData data) {

		jobsNameEdit.setText("" + data.getJobsName());
		amountEdit.setText("" + data.getAmount());
		contactEdit.setText("" + data.getContact());
		landlineEdit.setText("" + data.getLandlineTel());
		telephoneEdit.setText("" + data.getTelephone());
		emailEdit.setText("" + data.getEmail());

		this.lng = "" + data.getLng();
		this.lat = "" + data.getLat();

		categoryName = "" + data.getCategoryCn();
		// The post keeps its own category ids unless the category popup picks others.
		if (data.getTopclass() != null) {
			topClassId = data.getTopclass();
			categoryId = data.getCategory();
			subclassId = data.getSubclass();
		}
		((TextView) categoryLayout.findViewById(R.id.item_tips))
				.setText(categoryName);
		// The description is also held for validateAndSave and submitSave; a later code-1 result
		// replaces it.
		description = "" + data.getContents();
		((TextView) describeLayout.findViewById(R.id.item_tips))
				.setText(""+ description);

		address = "" + data.getAddress();
		((TextView) workAddrLayout.findViewById(R.id.item_tips))
				.setText(address);

		// Loaded district text. A code-4 result from onActivityResult replaces it, and it is sent
		// as district_cn.
		district = "" + data.getDistrictCn();
		((TextView) workAreaLayout.findViewById(R.id.item_tips))
				.setText(""+ district);

		wageCn = "" + data.getWageCn();
		((TextView) payRangeLayout.findViewById(R.id.item_tips)).setText(wageCn);

		educationCn = "" + data.getEducationCn();
		((TextView) educationLayout.findViewById(R.id.item_tips)).setText(educationCn);

		experienceCn = "" + data.getExperienceCn();
		((TextView) workExperienceLayout.findViewById(R.id.item_tips))
				.setText(experienceCn);

		sexCn = "" + data.getSexCn();
		((TextView) sexLayout.findViewById(R.id.item_tips)).setText(sexCn);

		// Age 0 means no limit: both the tip and ageText become 不限. Any other value, such as
		// 20-30, is kept in ageText as it is and shown as 20-30岁.
		TextView ageTip = ((TextView) ageLayout.findViewById(R.id.item_tips));
		if ("0".equals("" +data.getAge())) {
			ageTip.setText("不限");
			ageText = "不限";
		} else {
			ageText =""+ data.getAge();
			ageTip.setText(ageText+"岁");
		}
		// Highlight text; while it is empty, saving stops with the highlight toast.
		brightLight = ""+ data.getTagCn();
		((TextView) brightSpotLayout.findViewById(R.id.item_tips)).setText(""+ brightLight);
	}

	/**
	 * 提交保存编辑的数据
	 */
	private void submitSave(String jobsName, String categoryName,
			String wageCn, String amount, String district,
			String educationCn, String experienceCn, String description, String tagCn,
			String sexCn, String ageTextStart, String ageTextEnd, String contact,
			String landlineTel, String telephone, String email,
			String address, String lng, String lat) {
		// Every text parameter is URL-encoded as UTF-8, so a space becomes + and 区 becomes
		// %E5%8C%BA. Every Java runtime supports UTF-8, so the catch is not reached because of the
		// charset name.
		LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
		try {
			jobsName = URLEncoder.encode(jobsName, "utf-8");
			categoryName = URLEncoder.encode(categoryName, "utf-8");
			wageCn = URLEncoder.encode(wageCn, "utf-8");
			amount = URLEncoder.encode(amount, "utf-8");
			district = URLEncoder.encode(district, "utf-8");
			educationCn = URLEncoder.encode(educationCn, "utf-8");
			experienceCn = URLEncoder.encode(experienceCn, "utf-8");
			description = URLEncoder.encode(description, "utf-8");
			tagCn = URLEncoder.encode(tagCn, "utf-8");
			sexCn = URLEncoder.encode(sexCn, "utf-8");
			ageTextStart = URLEncoder.encode(ageTextStart, "utf-8");
			ageTextEnd = URLEncoder.encode(ageTextEnd, "utf-8");
			contact = URLEncoder.encode(contact, "utf-8");
			landlineTel = URLEncoder.encode(landlineTel, "utf-8");
			telephone = URLEncoder.encode(telephone, "utf-8");
			email = URLEncoder.encode(email, "utf-8");
			address = URLEncoder.encode(address, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The edit is saved with a single GET URL, and the field order here is the order the
		// server receives. The topclass, category and subclass ids are the loaded post's, or the
		// category popup's choice.
		String url = ApiConfig.apiUrl + "act=editjobs_save&uid=" + userId+"&id="+postId
				+ "&jobs_name="+ jobsName +"&category_cn="+categoryName
				+"&wage_cn="+wageCn +"&amount="+ amount
				+"&district_cn="+district+"&education_cn="+educationCn
				+"&experience_cn="+experienceCn +"&contents="+description
				+"&tag_cn="+tagCn +"&sex_cn="+sexCn
				+"&minage="+ageTextStart +"&maxage="+ageTextEnd +"&contact="+contact
				+"&landline_tel="+landlineTel +"&telephone="+telephone +"&email="+email
				+"&address="+address +"&topclass="+topClassId +"&category="+categoryId
				+"&subclass="+ subclassId+"&lat="+lat +"&lng="+lng;
		// The full URL, with the entered values, is logged before the request is queued. The
		// request uses the same retry policy as loadPostDetails, and createRequest gets 1 here
		// where the load passes 2.
		LogUtils.info(TAG, "url=" + url);
		// 新建一个请求
		StringRequest stringRequest = store.createRequest(
				url, handler,
				1);
		// 设置超时与重试策略
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2));
		// 加入请求队列
		store.getRequestQueue().add(stringRequest);

	}

	/**
	 * Only RESULT_OK results are used, and each request code updates one held value and its row
	 * tip. Code 3 replaces address, lng and lat together; code 4 replaces district. The
	 * description key is read without a default, so a missing key leaves description null and its
	 * tip shows null.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == descriptionRequestCode) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					description= extras
							.getString("post_descriptioin");
					LogUtils.info(
							TAG, "" + description);
					((TextView) describeLayout.findViewById(R.id.item_tips))
							.setText(""+ description);
				}
			}
			if (requestCode == brightSpotRequestCode) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					brightLight = extras.getString("bright_light", "");
					((TextView) brightSpotLayout.findViewById(R.id.item_tips))
							.setText(""+ brightLight);
				}
			}
			if (requestCode == 3) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// 拿到从地图返回的地址和经纬度
					address = extras.getString(
							"new_address", "");
					lng = extras.getString(
							"lng", "");
					lat = extras.getString(
							"lat", "");

					((TextView) workAddrLayout.findViewById(R.id.item_tips))
							.setText(""+ address);
				}
			}
			if (requestCode == 4) {
				Bundle extras = data.getExtras();
				if (extras != null) {
					// 拿到选择的工作区域，给它赋值
					district = extras.getString("work_area",
							"");
					((TextView) workAreaLayout.findViewById(R.id.item_tips))
							.setText(""+ district);

				}
			}

		}
	}

	// 关闭键盘
	final void hideKeyboard() {
		// Asks the input method to close for the window token of each of five edit texts; all of
		// them sit in this activity's window.
		InputMethodManager currKeyboard = (InputMethodManager) getSystemService(
				INPUT_METHOD_SERVICE);
		currKeyboard.hideSoftInputFromWindow(
				jobsNameEdit.getWindowToken(), 0);
		currKeyboard.hideSoftInputFromWindow(
				amountEdit.getWindowToken(), 0);
		currKeyboard.hideSoftInputFromWindow(
				contactEdit.getWindowToken(), 0);
		currKeyboard.hideSoftInputFromWindow(
				telephoneEdit.getWindowToken(), 0);
		currKeyboard.hideSoftInputFromWindow(emailEdit
				.getWindowToken(), 0);
	}

	// 效验基本信息并保存
	final void validateAndSave() {
		// Reads the typed fields, then checks the required values in a fixed order and shows a
		// toast only for the first missing one. Nothing is sent until every check passes.
		String jobsName = jobsNameEdit.getText().toString();
		String email = emailEdit.getText().toString();
		String telephone = telephoneEdit.getText().toString();
		String landlineTel = landlineEdit.getText().toString();
		String contact = contactEdit.getText().toString();
		String amount = amountEdit.getText().toString();

		String ageTextStart = "";
		String ageTextEnd = "";

		if ("".equals(categoryName)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请选择职位类别", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(jobsName)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请填写职位名称", Toast.LENGTH_SHORT)
					.show();
		}else if ("".equals(district)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请填写工作区域", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(wageCn)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请选择月薪范围", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(amount)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请填写招聘人", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(educationCn)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请选择最高学历", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(experienceCn)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请选择工作经验", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(description)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请添加职位描述", Toast.LENGTH_SHORT)
					.show();
		} else if ("".equals(brightLight)) {
			Toast.makeText(PostEditSaveActivity.this,
					"请选择职位亮点", Toast.LENGTH_SHORT)
					.show();
		} else {
			// Age is optional: with no ageText, both bounds stay empty. Example: 25-35岁 becomes
			// 25-35, which splits into start 25 and end 35, while 不限 gives 0 and 0. The replace
			// writes back to the field, so a later save sees 25-35, which splits the same way.
			if (ageText != null && !"".equals(ageText)) {
				if ("不限".equals(ageText)) {
					ageTextStart = "0";
					ageTextEnd = "0";
				} else {
					ageText = ageText.replace("岁", "");
					String[] ages = ageText.split("-");
					ageTextEnd = ages[1];
					ageTextStart = ages[0];
				}
			}
			// Contact, phone and address are checked only after the age bounds are worked out, in
			// that order.
			if ("".equals(contact)) {
				Toast.makeText(
						PostEditSaveActivity.this, "请填写联系人",
						Toast.LENGTH_SHORT).show();
			} else if ("".equals(telephone)) {
				Toast.makeText(
						PostEditSaveActivity.this,
						"请填写联系电话", Toast.LENGTH_SHORT)
						.show();
			} else if (address == null || "".equals(address)) {
				Toast.makeText(
						PostEditSaveActivity.this,
						"请填写工作地址", Toast.LENGTH_SHORT)
						.show();
			} else {
				// Each argument is prefixed with "" so that a null becomes the text null.
				// submitSave uses its lng and lat parameters rather than the fields, while the
				// three category ids come from the fields.
				submitSave("" + jobsName, "" + categoryName,
						"" + wageCn, "" + amount,
						"" + district, "" + educationCn,
						"" + experienceCn, "" + description,
						"" + brightLight, "" + sexCn,
						"" + ageTextStart, "" + ageTextEnd,
						"" + contact, "" + landlineTel,
						"" + telephone, "" + email,
						"" + address, "" + lng, "" + lat);
			}
		}

	}

	/** 隐藏当前显示的选择框，有选择框被隐藏时返回true */
	final boolean hidePopups() {
		// Checks six popups in this order and hides only the first visible one, so with two popups
		// open, each back press closes one.
		boolean flag = false;
		if (experiencePopup.getVisibility() == View.VISIBLE) {
			experiencePopup.setVisibility(View.GONE);
			flag = true;
		} else if (categoryPopup.getVisibility() == View.VISIBLE) {
			categoryPopup.setVisibility(View.GONE);
			flag = true;
		} else if (educationPopup.getVisibility() == View.VISIBLE) {
			educationPopup.setVisibility(View.GONE);
			flag = true;
		} else if (sexPopup.getVisibility() == View.VISIBLE) {
			sexPopup.setVisibility(View.GONE);
			flag = true;
		} else if (agePopup.getVisibility() == View.VISIBLE) {
			agePopup.setVisibility(View.GONE);
			flag = true;
		} else if (payPopup.getVisibility() == View.VISIBLE) {
			payPopup.setVisibility(View.GONE);
			flag = true;
		}
		return flag;
	}

	/**
	 * Field initializers run when the activity is constructed, before initView. handler and
	 * clickListener therefore already exist when initView registers the listener and queues the
	 * first request.
	 */
	private Handler handler = new PostEditSaveHandler(this);

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press closes an open popup, or finishes the activity when no popup was
		// open; ret stays false when a popup was hidden. Repeated back events and every other key
		// go to super.
		boolean ret = false; // 未处理此等事件
		// 判断是否点了返回键
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (!hidePopups()) {
				finish();
				ret = true; // 已处理本事件
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	/**
	 * One shared click listener for the back view, the send layout and every tappable row.
	 */
	View.OnClickListener clickListener = new PostEditClickListener(this);

}
