/*
 * Collects the fields of a full-time job posting on one screen and sends them to the server as a
 * single query-string request. initView sets up the layout, points each row at the shared click
 * listener, builds the picker overlays from resource arrays and bundled JSON assets, then asks the
 * server for the company's saved contact details. Picker choices and activity results with request
 * codes 1 to 4 are kept in String fields. validateAndSubmit reads those fields and the text
 * inputs, stops at the first missing required value with a toast, and passes everything to
 * submitJob. Responses to both network requests go to responseHandler, told apart by CODE_FIRST
 * and CODE_SECOND.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.app.Activity;
import android.content.Context;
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
import com.android.enterprisejobs.model.AreaDataModel;
import com.android.enterprisejobs.model.AreaDataResult;
import com.android.enterprisejobs.model.CompanyContactResult;
import com.android.enterprisejobs.model.PostCategoryDataResult;
import com.android.enterprisejobs.model.PostCategoryItemDataModel;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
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

public class PublishFullTimeActivity extends BaseActivity {
	static final String TAG = PublishFullTimeActivity.class.getName();
	/**
	 * workAddress stays null until request code 3 returns, which is why validateAndSubmit checks
	 * it for null as well as empty; the other two start as "".
	 */
	private String workAddress, postDescription, brightSpot;
	/**
	 * Set together with workAddress from the request-code-3 result. Once the address check in
	 * validateAndSubmit passes, they hold whatever that result gave, with "" when the extra was
	 * absent.
	 */
	private String longitude, latitude;
	private TextView titleText;
	private ImageView backView;
	private RelativeLayout sendLayout;
	FrameLayout payRangeRow, educationRow, experienceRow, categoryRow,
			sexRow, ageRow, workAreaRow;
	private FrameLayout brightSpotRow, workAddressRow, describeRow, jobNameRow;
	private FrameLayout headcountRow, contactRow, landlineRow, telephoneRow,
			emailRow;
	EditText jobNameInput, headcountInput, contactInput,
			landlineInput, telephoneInput, emailInput;
	private String userId;
	/**
	 * Used both as the Volley tag for the addjobs request and as the activity request code whose
	 * result carries the post description.
	 */
	private final int CODE_FIRST = 1;
	/**
	 * Tag for the company_contact request, so the shared handler can tell its response from the
	 * addjobs one.
	 */
	private final int CODE_SECOND = 2;
	private Handler responseHandler;
	/**
	 * One listener instance serves the back button, the send button and every form row.
	 */
	View.OnClickListener clickListener;
	/**
	 * Stays "" until a category is chosen, so it is the first check in validateAndSubmit.
	 */
	String jobCategory;
	/**
	 * Three-level tree parsed from category_dict.json: top categories, their subcategories, and
	 * the post categories under those.
	 */
	ArrayList<PostCategoryItemDataModel> categories;
	PostCategoryItemAdapter topCategoryAdapter;
	PostCategoryAdapter subCategoryAdapter;
	NameAdapter categoryNameAdapter;
	RelativeLayout educationPopup, experiencePopup,
			categoryPopup, sexPopup, agePopup, salaryPopup;
	int categoryIndex, subCategoryIndex;
	/**
	 * Sent unencoded in the addjobs URL. initCategoryPicker seeds them from the first entry at
	 * each level, so a value is present even if the picker is never changed.
	 */
	String categoryId, topClassId, subClassId;
	/**
	 * Each stays "" until its picker sets it. Salary, education and experience are required by
	 * validateAndSubmit, while sex and age may stay empty.
	 */
	String educationLevel, workExperience, sexRequirement, ageRange,
			salaryRange;
	ArrayList<String> educationOptions, experienceOptions, sexOptions,
			ageOptions, salaryOptions;
	String workArea;
	private String pendingValue;
	RelativeLayout areaPopup;
	/**
	 * Provinces or districts parsed from city_dict.json, each holding its own city list for the
	 * second column of the area picker.
	 */
	ArrayList<AreaDataModel> areaList;
	int areaIndex;
	AreaAdapter areaAdapter;
	NameAdapter cityAdapter;

	/**
	 * Runs before onCreate, so the handler and click listener already exist when initView hands
	 * them to views. Every String choice starts as "" so the "".equals checks treat an untouched
	 * field as missing. workAddress, longitude, latitude and userId stay null here.
	 */
	public PublishFullTimeActivity() {
		responseHandler = new PublishFullTimeHandler(this);
		clickListener = new PublishClickListener(this);
		jobCategory = "";
		categories = new ArrayList<PostCategoryItemDataModel>();
		categoryIndex = 0;
		subCategoryIndex = 0;
		topClassId = "";
		categoryId = "";
		subClassId = "";
		educationLevel = "";
		workExperience = "";
		sexRequirement = "";
		ageRange = "";
		salaryRange = "";
		pendingValue = "";
		workArea = "";
		postDescription = "";
		brightSpot = "";
		areaList = new ArrayList<AreaDataModel>();
		areaIndex = 0;
	}

	/**
	 * A zero id means "none": the title is cleared and the tips view is set to GONE so it takes no
	 * space. Generated resource ids are never zero, so rows bound with R.string.null_string keep a
	 * visible tips view showing that string.
	 */
	private void bindRow(FrameLayout row, int titleId, int tipsId) {
		TextView title = (TextView) row.findViewById(R.id.item_name);
		if (titleId != 0) {
			title.setText(titleId);
		} else {
			title.setText("");
		}
		TextView tips = (TextView) row.findViewById(R.id.item_tips);
		if (tipsId != 0) {
			tips.setText(tipsId);
			tips.setVisibility(View.VISIBLE);
		} else {
			tips.setText("");
			tips.setVisibility(View.GONE);
		}
	}

	/**
	 * Copies each contact field from the company_contact result into its input only when it has a
	 * usable value. The literal text "null" is treated like an empty value, so those inputs keep
	 * their hint or any text the user typed.
	 */
	void fillContact(CompanyContactResult result) {
		if (!"".equals(result.getcontact())
				&& !"null".equals(result.getcontact())) {
			contactInput.setText(result.getcontact());
		}
		if (!"".equals(result.gettelephone())
				&& !"null".equals(result.gettelephone())) {
			telephoneInput.setText(result.gettelephone());
		}
		if (!"".equals(result.getemail())
				&& !"null".equals(result.getemail())) {
			emailInput.setText(result.getemail());
		}
		if (!"".equals(result.getlandline_tel())
					&& !"null".equals(result.getlandline_tel())) {
			landlineInput.setText(result.getlandline_tel());
		}
	}

	private void submitJob(String jobName, String category, String wage,
			String amount, String district, String education,
			String experience, String contents, String tag, String sex,
			String minage, String maxage, String contact, String landlineTel,
			String telephone, String email, String address, String lng,
			String lat) {
		// The loading dialog is shown before any encoding or queuing, so it is visible for the
		// whole request.
		LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
		// values after a failed encoding are sent as they are
		try {
			jobName = URLEncoder.encode(jobName, "utf-8");
			category = URLEncoder.encode(category, "utf-8");
			wage = URLEncoder.encode(wage, "utf-8");
			amount = URLEncoder.encode(amount, "utf-8");
			district = URLEncoder.encode(district, "utf-8");
			education = URLEncoder.encode(education, "utf-8");
			experience = URLEncoder.encode(experience, "utf-8");
			contents = URLEncoder.encode(contents, "utf-8");
			tag = URLEncoder.encode(tag, "utf-8");
			sex = URLEncoder.encode(sex, "utf-8");
			minage = URLEncoder.encode(minage, "utf-8");
			maxage = URLEncoder.encode(maxage, "utf-8");
			contact = URLEncoder.encode(contact, "utf-8");
			landlineTel = URLEncoder.encode(landlineTel, "utf-8");
			telephone = URLEncoder.encode(telephone, "utf-8");
			email = URLEncoder.encode(email, "utf-8");
			address = URLEncoder.encode(address, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Parameters are joined in a fixed order by plain concatenation. userId, the three class
		// ids, lat and lng are not passed through URLEncoder, unlike the seventeen encoded values
		// above.
		final String url = ApiConfig.apiUrl + "act=addjobs" + "&uid="
				+ userId + "&jobs_name=" + jobName + "&category_cn="
				+ category + "&wage_cn=" + wage + "&amount=" + amount
				+ "&district_cn=" + district + "&education_cn=" + education
				+ "&experience_cn=" + experience + "&contents=" + contents
				+ "&tag_cn=" + tag + "&sex_cn=" + sex + "&minage=" + minage
				+ "&maxage=" + maxage + "&contact=" + contact
				+ "&landline_tel=" + landlineTel + "&telephone=" + telephone
				+ "&email=" + email + "&address=" + address + "&topclass="
				+ topClassId + "&category=" + categoryId + "&subclass="
				+ subClassId + "&lat=" + lat + "&lng=" + lng;
		LogUtils.info(TAG, "url=" + url);
		// Tagged CODE_FIRST so responseHandler treats the reply as the result of adding the job.
		final StringRequest request = store.createRequest(url,
				responseHandler, CODE_FIRST);
		// A 15000 ms first timeout with 2 retries and a backoff multiplier of 2. Volley adds
		// timeout times multiplier after each failure, so the attempts wait 15 s, 45 s and then
		// 135 s.
		request.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0F));
		store.getRequestQueue().add(request);
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The inputs share this activity's window, so each call targets the same window. Calling
		// it more than once does nothing extra once the keyboard is hidden.
		imm.hideSoftInputFromWindow(jobNameInput.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(headcountInput.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(contactInput.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(telephoneInput.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
	}

	final void validateAndSubmit() {
		String jobName = jobNameInput.getText().toString();
		String email = emailInput.getText().toString();
		String telephone = telephoneInput.getText().toString();
		String landlineTel = landlineInput.getText().toString();
		String contact = contactInput.getText().toString();
		String headcount = headcountInput.getText().toString();
		String lng = "" + longitude;
		String lat = "" + latitude;

		// Checks run top to bottom and return at the first failure, so the user sees one toast
		// naming one field per tap. Email, landline, sex and age are never required.
		if ("".equals(jobCategory)) {
			Toast.makeText(this, "请选择职位类别", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(jobName)) {
			Toast.makeText(this, "请填写职位名称", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(workArea)) {
			Toast.makeText(this, "请填写工作区域", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(salaryRange)) {
			Toast.makeText(this, "请选择月薪范围", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(headcount)) {
			Toast.makeText(this, "请填写招聘人", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(educationLevel)) {
			Toast.makeText(this, "请选择最高学历", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(workExperience)) {
			Toast.makeText(this, "请选择工作经验", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(postDescription)) {
			Toast.makeText(this, "请添加职位描述", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(brightSpot)) {
			Toast.makeText(this, "请选择职位亮点", Toast.LENGTH_SHORT).show();
			return;
		}
		// Both stay "" when no age was chosen, and that is what gets sent.
		String minage = "";
		String maxage = "";
		// the age range is "min-max", or "不限" for no limit
		if ((ageRange != null) && !ageRange.equals("")) {
			if (ageRange.equals("不限")) {
				// The no-limit choice is sent as 0 for both bounds.
				minage = "0";
				maxage = "0";
			} else {
				// For example, "20-30岁" splits into "20" and "30岁". Stripping 岁 from the second
				// part gives maxage "30" and minage "20".
				String[] ageCouple = ageRange.split("-");
				maxage = ageCouple[1].replace("岁", "");
				minage = ageCouple[0];
			}
		}
		if ("".equals(contact)) {
			Toast.makeText(this, "请填写联系人", Toast.LENGTH_SHORT).show();
			return;
		}
		if ("".equals(telephone)) {
			Toast.makeText(this, "请填写联系手机", Toast.LENGTH_SHORT).show();
			return;
		}
		// checkPhone comes from BaseActivity. A false result stops submission without any toast
		// from this method.
		if (!checkPhone(telephone))
			return;
		if ((workAddress == null) || "".equals(workAddress)) {
			Toast.makeText(this, "请填写工作地址", Toast.LENGTH_SHORT).show();
			return;
		}
		LogUtils.info(TAG, "" + workAddress);
		// The arguments go in the positional order of submitJob's parameters. Swapping two of them
		// would send a value under the wrong query name.
		submitJob("" + jobName, "" + jobCategory, "" + salaryRange, ""
				+ headcount, "" + workArea, "" + educationLevel, ""
				+ workExperience, "" + postDescription, "" + brightSpot, ""
				+ sexRequirement, "" + minage, "" + maxage, "" + contact, ""
				+ landlineTel, "" + telephone, "" + email, "" + workAddress,
				"" + lng, "" + lat);
	}

	private void requestCompanyContact() {
		// userId is read in initView, which must run before this URL is built.
		String url = ApiConfig.apiUrl + "act=company_contact" + "&uid=" + userId;
		LogUtils.info(TAG, "url=" + url);
		final StringRequest request = store.createRequest(url,
				responseHandler, CODE_SECOND);
		// Same retry schedule as the addjobs request: 15 s, 45 s, then 135 s.
		request.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0F));
		store.getRequestQueue().add(request);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first key-down of a press is handled, so holding back does not close several
		// pickers in a row.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// With no picker open, the screen finishes and the key counts as consumed. Otherwise
			// one picker is hidden and false is returned.
			if (!dismissPopups()) {
				finish();
				return true;
			} else
				return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	// hides the first visible picker; the result tells whether the back key was consumed
	final boolean dismissPopups() {
		// Only one overlay is hidden per press, in this fixed order. If several are open, repeated
		// back presses close them one by one.
		if (experiencePopup.getVisibility() == View.VISIBLE) {
			experiencePopup.setVisibility(View.GONE);
			return true;
		} else if (categoryPopup.getVisibility() == View.VISIBLE) {
			categoryPopup.setVisibility(View.GONE);
			return true;
		} else if (educationPopup.getVisibility() == View.VISIBLE) {
			educationPopup.setVisibility(View.GONE);
			return true;
		} else if (agePopup.getVisibility() == View.VISIBLE) {
			agePopup.setVisibility(View.GONE);
			return true;
		} else if (sexPopup.getVisibility() == View.VISIBLE) {
			sexPopup.setVisibility(View.GONE);
			return true;
		} else if (salaryPopup.getVisibility() == View.VISIBLE) {
			salaryPopup.setVisibility(View.GONE);
			return true;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed child screen leaves every field and tip unchanged.
		if (resultCode != Activity.RESULT_OK)
			return;
		if (requestCode == CODE_FIRST) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The extra key must match the sender's spelling exactly, including
				// "descriptioin". This getString has no default.
				postDescription = bundle.getString("post_descriptioin");
				LogUtils.info(TAG, "" + postDescription);
				((TextView) describeRow.findViewById(R.id.item_tips))
						.setText(postDescription);
			}
		}
		if (requestCode == 2) {
			Bundle bundle = data.getExtras();
			if (bundle != null) {
				// The "" default keeps the empty check in validateAndSubmit working when the extra
				// is missing.
				brightSpot = bundle.getString("bright_light", "");
				((TextView) brightSpotRow.findViewById(R.id.item_tips))
						.setText(brightSpot);
			}
		}
		if (requestCode == 3) {
			Bundle bundle2 = data.getExtras();
			if (bundle2 != null) {
				// Address and coordinates are replaced together, so they always come from the same
				// pick.
				workAddress = bundle2.getString("new_address", "");
				longitude = bundle2.getString("lng", "");
				latitude = bundle2.getString("lat", "");
				((TextView) workAddressRow.findViewById(R.id.item_tips))
						.setText(workAddress);
			}
		}
		if (requestCode == 4) {
			Bundle bundle2 = data.getExtras();
			if (bundle2 != null) {
				// The chosen area replaces the tip text set in initRows, and the empty check on
				// workArea then passes.
				workArea = bundle2.getString("work_area", "");
				((TextView) workAreaRow.findViewById(R.id.item_tips))
						.setText(workArea);
			}
		}
	}

	private void loadInitialData() {
		requestCompanyContact();
	}

	private void initRows() {
		// Each row is an included item with item_name, item_edit_name and item_tips. The inputs
		// are therefore looked up inside their own row, not in the whole layout.
		headcountRow = (FrameLayout) findViewById(R.id.post_publish_persion_num_require);
		headcountRow.setOnClickListener(clickListener);

		workAreaRow = (FrameLayout) findViewById(R.id.post_publish_work_area);

		contactRow = (FrameLayout) findViewById(R.id.post_publish_contact);
		contactRow.setOnClickListener(clickListener);

		landlineRow = (FrameLayout) findViewById(R.id.post_publish_line_telphone);
		landlineRow.setOnClickListener(clickListener);

		telephoneRow = (FrameLayout) findViewById(R.id.post_publish_telphone);
		telephoneRow.setOnClickListener(clickListener);

		emailRow = (FrameLayout) findViewById(R.id.post_publish_email);
		emailRow.setOnClickListener(clickListener);

		headcountInput = (EditText) headcountRow
				.findViewById(R.id.item_edit_name);
		// Headcount takes digits only, so the keyboard shows a numeric pad.
		headcountInput.setInputType(InputType.TYPE_CLASS_NUMBER);

		contactInput = (EditText) contactRow.findViewById(R.id.item_edit_name);

		landlineInput = (EditText) landlineRow
				.findViewById(R.id.item_edit_name);
		// The hints mark landline and email as the optional fields, matching validateAndSubmit,
		// which does not check them.
		landlineInput.setHint("选填");
		landlineInput.setInputType(InputType.TYPE_CLASS_PHONE);

		telephoneInput = (EditText) telephoneRow
				.findViewById(R.id.item_edit_name);
		telephoneInput.setInputType(InputType.TYPE_CLASS_PHONE);

		emailInput = (EditText) emailRow.findViewById(R.id.item_edit_name);
		emailInput.setHint("选填");
		workAreaRow.setOnClickListener(clickListener);
		TextView workAreaTips = (TextView) workAreaRow.findViewById(R.id.item_tips);
		// The work area tip is set directly instead of through bindRow, because its title is set
		// separately just below.
		workAreaTips.setText("必选");
	
		((TextView) headcountRow.findViewById(R.id.item_name)).setText(R.string.post_publish_need_person);
		((TextView) workAreaRow.findViewById(R.id.item_name)).setText(R.string.post_publish_work_area);
		((TextView) contactRow.findViewById(R.id.item_name)).setText(R.string.post_publish_contact);
		((TextView) landlineRow.findViewById(R.id.item_name)).setText(R.string.post_publish_line_telphone);
		((TextView) telephoneRow.findViewById(R.id.item_name)).setText(R.string.post_publish_telphone);
		((TextView) emailRow.findViewById(R.id.item_name)).setText(R.string.post_publish_email);
		
		categoryRow = (FrameLayout) findViewById(R.id.post_publish_category);
		categoryRow.setOnClickListener(clickListener);

		jobNameRow = (FrameLayout) findViewById(R.id.post_publish_name);
		jobNameRow.setOnClickListener(clickListener);
		jobNameInput = (EditText) jobNameRow.findViewById(R.id.item_edit_name);

		payRangeRow = (FrameLayout) findViewById(R.id.post_publish_pay_range);
		payRangeRow.setOnClickListener(clickListener);

		experienceRow = (FrameLayout) findViewById(R.id.post_publish_work_experience);
		experienceRow.setOnClickListener(clickListener);

		educationRow = (FrameLayout) findViewById(R.id.post_publish_education_require);
		educationRow.setOnClickListener(clickListener);

		brightSpotRow = (FrameLayout) findViewById(R.id.post_publish_post_bright_tag);
		brightSpotRow.setOnClickListener(clickListener);

		describeRow = (FrameLayout) findViewById(R.id.post_publish_describe);
		describeRow.setOnClickListener(clickListener);

		workAddressRow = (FrameLayout) findViewById(R.id.post_publish_work_addr);
		workAddressRow.setOnClickListener(clickListener);

		sexRow = (FrameLayout) findViewById(R.id.post_publish_sex_require);
		sexRow.setOnClickListener(clickListener);

		ageRow = (FrameLayout) findViewById(R.id.post_publish_age_require);
		ageRow.setOnClickListener(clickListener);

		// Rows with a required marker in their tips correspond to fields that validateAndSubmit
		// rejects when empty.
		bindRow(categoryRow, R.string.post_publish_category,
				R.string.post_publish_tips_must_choose);
		((TextView) jobNameRow.findViewById(R.id.item_name))
				.setText(R.string.post_publish_name);
		bindRow(payRangeRow, R.string.post_publish_pay_range,
				R.string.post_publish_tips_must_choose);
		bindRow(experienceRow, R.string.post_publish_work_experience,
				R.string.post_publish_tips_must_choose);
		bindRow(educationRow, R.string.post_publish_education_require,
				R.string.post_publish_tips_must_choose);
		bindRow(brightSpotRow, R.string.post_publish_bright_spot,
				R.string.post_publish_tips_must_choose);
		bindRow(describeRow, R.string.post_publish_describe,
				R.string.post_publish_tips_must_choose);
		bindRow(workAddressRow, R.string.post_publish_work_addr,
				R.string.map_location);
		bindRow(sexRow, R.string.post_publish_sex_require,
				R.string.null_string);
		bindRow(ageRow, R.string.post_publish_age_require,
				R.string.null_string);

		// Registering again replaces the listener set above with the same instance, so nothing
		// changes.
		categoryRow.setOnClickListener(clickListener);
		jobNameRow.setOnClickListener(clickListener);
		payRangeRow.setOnClickListener(clickListener);
		experienceRow.setOnClickListener(clickListener);
		educationRow.setOnClickListener(clickListener);
		brightSpotRow.setOnClickListener(clickListener);
		describeRow.setOnClickListener(clickListener);
		workAddressRow.setOnClickListener(clickListener);
		sexRow.setOnClickListener(clickListener);
		ageRow.setOnClickListener(clickListener);
	}

	private void initCategoryPicker() {
		categoryPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_category);
		categoryPopup.setOnTouchListener(new CategoryPopupTouchListener(this));

		TextView pcTitle = (TextView) categoryPopup.findViewById(R.id.tv_item_titles);
		ListView pcListOne = (ListView) categoryPopup.findViewById(R.id.lv_list1);
		ListView pcListTwo = (ListView) categoryPopup.findViewById(R.id.lv_list2);
		ListView pcListThree = (ListView) categoryPopup.findViewById(R.id.lv_list3);
		pcTitle.setText("职位类别");
		AssetManager am = getAssets();
		// If the asset cannot be opened or read, the buffer keeps what was read so far, or nothing
		// at all, before Gson parses it.
		StringBuffer sb = new StringBuffer("");
		try {
			String tmp = null;
			InputStream is = am.open("category_dict.json");
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			sb = new StringBuffer();

			// readLine drops line breaks, which JSON does not need between tokens.
			while ((tmp = r.readLine()) != null)
				sb.append(tmp);
			r.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Gson g = new Gson();
		Type type = new PostCategoryTypeToken(this).getType();
		PostCategoryDataResult result = g.fromJson(sb.toString(), type);
		categories = result.getDatas();
		
		// Assumes the first top category has at least one subcategory, and that one has at least
		// one post category.
		topClassId = categories.get(0).getId();
		categoryId = categories.get(0).getsubcategory().get(0).getId();
		subClassId = categories.get(0).getsubcategory().get(0).getpostcategory().get(0).getId();

		topCategoryAdapter = new PostCategoryItemAdapter(this, categories);
		pcListOne.setAdapter(topCategoryAdapter);
		pcListOne.setOnItemClickListener(new TopCategoryItemClickListener(this));

		// The second and third columns start with the children of the first entry at each level,
		// matching the default ids above.
		subCategoryAdapter = new PostCategoryAdapter(this, categories.get(0).getsubcategory());
		pcListTwo.setAdapter(subCategoryAdapter);
		pcListTwo.setOnItemClickListener(new SubCategoryItemClickListener(this));

		categoryNameAdapter = new NameAdapter(this, categories.get(0).getsubcategory().get(0).getpostcategory());
		pcListThree.setAdapter(categoryNameAdapter);
		pcListThree.setOnItemClickListener(new SubClassItemClickListener(this));
	}

	private void initEducationPicker() {
		educationOptions = new ArrayList<String>();
		// Options keep the order of R.array.edu_level.
		String[] educationLevel = getResources().getStringArray(R.array.edu_level);
		for (int i = 0; i < educationLevel.length; i++)
			educationOptions.add(educationLevel[i]);
		educationPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_education_require);
		educationPopup.setOnTouchListener(new EducationPopupTouchListener(this));

		TextView epTitile = (TextView) educationPopup.findViewById(R.id.tv_item_titles);
		ListView epList = (ListView) educationPopup.findViewById(R.id.lv_list);

		epTitile.setText("学历要求");

		epList.setAdapter(new StringAdapter(this, educationOptions));
		epList.setOnItemClickListener(new EducationItemClickListener(this));
	}

	private void initExperiencePicker() {
		experienceOptions = new ArrayList<String>();
		// The list is hard-coded rather than read from resources, and its order is the display
		// order.
		experienceOptions.add("无经验");
		experienceOptions.add("1年以下");
		experienceOptions.add("1-3年");
		experienceOptions.add("3-5年");
		experienceOptions.add("5-10年");
		experienceOptions.add("10年以上");
		experienceOptions.add("应届生亦可");

		experiencePopup = (RelativeLayout) findViewById(R.id.rl_work_experience_select);
		experiencePopup.setOnTouchListener(new ExperiencePopupTouchListener(this));

		TextView expTitile = (TextView) experiencePopup.findViewById(R.id.tv_item_titles);
		ListView expList = (ListView) experiencePopup.findViewById(R.id.lv_list);

		expTitile.setText("工作经验要求");

		expList.setAdapter(new StringAdapter(this, experienceOptions));
		expList.setOnItemClickListener(new ExperienceItemClickListener(this));
	}

	private void initSexPicker() {
		sexOptions = new ArrayList<String>();
		// The local array shadows the sexRequirement field. Only the field holds the user's
		// choice.
		String[] sexRequirement = getResources().getStringArray(R.array.sex_require);
		for (int i = 0; i < sexRequirement.length; i++)
			sexOptions.add(sexRequirement[i]);
		sexPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_sex_require);
		sexPopup.setOnTouchListener(new SexPopupTouchListener(this));

		TextView srTitile = (TextView) sexPopup.findViewById(R.id.tv_item_titles);
		ListView srList = (ListView) sexPopup.findViewById(R.id.lv_list);

		srTitile.setText("性别要求");

		srList.setAdapter(new StringAdapter(this, sexOptions));
		srList.setOnItemClickListener(new SexItemClickListener(this));
	}

	private void initAgePicker() {
		ageOptions = new ArrayList<String>();
		// validateAndSubmit reads ageRange as either the no-limit value or "min-max" with a
		// trailing 岁. Values stored from this list need that form.
		String[] ageRequirement = getResources().getStringArray(R.array.age_require);
		for (int i = 0; i < ageRequirement.length; i++)
			ageOptions.add(ageRequirement[i]);

		agePopup = (RelativeLayout) findViewById(R.id.rl_publish_post_age_require);
		agePopup.setOnTouchListener(new AgePopupTouchListener(this));

		TextView arTitile = (TextView) agePopup.findViewById(R.id.tv_item_titles);
		ListView arList = (ListView) agePopup.findViewById(R.id.lv_list);

		arTitile.setText("年龄要求");

		arList.setAdapter(new StringAdapter(this, ageOptions));
		arList.setOnItemClickListener(new AgeItemClickListener(this));
	}

	private void initSalaryPicker() {
		salaryOptions = new ArrayList<String>();
		// Options keep the order of R.array.salary_require.
		String[] salaryRequirement = getResources().getStringArray(R.array.salary_require);
		for (int i = 0; i < salaryRequirement.length; i++)
			salaryOptions.add(salaryRequirement[i]);
		salaryPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_pay_range);
		salaryPopup.setOnTouchListener(new SalaryPopupTouchListener(this));

		TextView prTitle = (TextView) salaryPopup.findViewById(R.id.tv_item_titles);
		ListView prList = (ListView) salaryPopup.findViewById(R.id.lv_list);

		prTitle.setText("月薪范围");
		prList.setAdapter(new StringAdapter(this, salaryOptions));
		prList.setOnItemClickListener(new SalaryItemClickListener(this));
	}
	
	private void initAreaPicker() {
		areaPopup = (RelativeLayout) findViewById(R.id.rl_publish_post_work_area);
		areaPopup.setOnTouchListener(new AreaPopupTouchListener(this));
		TextView wrTitle = (TextView) areaPopup.findViewById(R.id.tv_item_titles);
		ListView districtList = (ListView) areaPopup.findViewById(R.id.lv_list1);
		ListView cityList = (ListView) areaPopup.findViewById(R.id.lv_list2);
		districtList.setOnTouchListener(new NoOpTouchListener(this));
		cityList.setOnTouchListener(new PassThroughTouchListener(this));
		AssetManager am = getAssets();
		StringBuffer sb = new StringBuffer("");
		try {
			String tmp = null;
			// Same whole-file read as the category dictionary, here from city_dict.json.
			InputStream is = am.open("city_dict.json");
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			sb = new StringBuffer();

			while ((tmp = r.readLine()) != null)
				sb.append(tmp);
			r.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		Gson g = new Gson();
		Type type = new AreaDataResultType(this).getType();
		AreaDataResult result = g.fromJson(sb.toString(), type);
		areaList = result.getDatas();
		wrTitle.setText("工作区域选择");
		areaAdapter = new AreaAdapter(this, areaList);
		districtList.setAdapter(areaAdapter);
		districtList.setOnItemClickListener(new AreaItemClickListener(this));
		
		// The city column starts with the cities of the first area, so areaList must not be empty.
		cityAdapter = new NameAdapter(this, areaList.get(0).getCity());
		cityList.setAdapter(cityAdapter);
		cityList.setOnItemClickListener(new CityItemClickListener(this));
	}

	@Override
	public void initView() {
		// setContentView must come first, because every findViewById below depends on the inflated
		// layout.
		setContentView(R.layout.activity_publish_full_time);
		userId = userManager.getUid();
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("全职职位");
		backView = (ImageView) findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);
		sendLayout = (RelativeLayout) findViewById(R.id.rl_post_publish_send);
		sendLayout.setOnClickListener(clickListener);
		// initRows must create the inputs before loadInitialData runs, because fillContact writes
		// into them when the contact response arrives.
		initRows();
		initExperiencePicker();
		initCategoryPicker();
		initEducationPicker();
		initSexPicker();
		initAgePicker();
		initSalaryPicker();
		initAreaPicker();
		loadInitialData();
	}
}
