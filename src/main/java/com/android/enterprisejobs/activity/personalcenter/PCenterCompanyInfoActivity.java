/*
 * Shows the signed-in company's profile and lets the user edit and save it. initView builds the
 * item rows, the three picker lists and the locked input fields, then requests the stored profile.
 * Load and save requests both report to the same responseHandler and are told apart by request
 * codes 1 and 2. fillCompanyInfo copies an item into the views and keeps it in companyInfo.
 * setEditMode unlocks the text fields, and validateAndSave compares the views with that snapshot
 * and checks each field before submitCompanyInfo sends all values as URL-encoded query parameters.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.StringAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.model.CompanyInfoItem;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 企业信息编辑
 */
public class PCenterCompanyInfoActivity extends BaseActivity{

	/**
	 * Tag for the request URLs written to the log by loadCompanyInfo and submitCompanyInfo.
	 */
	private static final String logTag = PCenterCompanyInfoActivity.class.getName();	
	
	/**
	 * Passed to store.createRequest with responseHandler so the handler can tell a save response
	 * (2) from a load response (1).
	 */
	private final int saveRequestCode = 2;
	private final int loadRequestCode = 1;
	
	private ImageView backView;
	ImageView natureArrow;
	ImageView tradeArrow;
	ImageView scaleArrow;
	ImageView addressArrow;
	private ImageView districtArrow;
	TextView titleText;	
	TextView rightText;
	private EditText introduceEdit;
	EditText companyNameEdit;
	EditText contactEdit;
	EditText emailEdit;
	EditText telEdit;
	private TextView natureText;
	private TextView tradeText;
	private TextView scaleText;
	private TextView addressText;
	private Button saveButton;
	LinearLayout operationLayout;
	RelativeLayout natureLayout;
	RelativeLayout tradeLayout;
	RelativeLayout scaleLayout;
	/**
	 * Read from userManager in initView and sent as uid in both the load and the save URL.
	 */
	private String userId;
	
	/**
	 * Snapshot of the last item given to fillCompanyInfo; validateAndSave compares the current
	 * view text against it to detect whether anything was edited, and it stays null until a
	 * profile is filled in.
	 */
	CompanyInfoItem companyInfo;
	
	int editState = 0;
	/**
	 * One listener instance is shared by the back icon, the title-bar text, the save button and
	 * every item row.
	 */
	View.OnClickListener clickListener = new CompanyInfoClickListener(this);
	
	/**
	 * Enabled and both focus flags are switched together so a locked field can neither be typed in
	 * nor take focus by touch.
	 */
	private void setEditable(EditText view, boolean editable) {
    	view.setEnabled(editable);
    	view.setFocusable(editable);
    	view.setFocusableInTouchMode(editable);
    }
	
	/**
	 * 填充条目的标题和内容
	 * @param view
	 * @param keyId
	 * @param valueId
	 */
    private void bindItemRow(FrameLayout view, int keyId, int valueId) {
        
        // A resource id of 0 means "no text", so the view is cleared instead of calling setText
        // with an invalid id; initViews always passes 0 for the value, so all values start empty
        // until a profile is filled in.
        TextView title = (TextView) view.findViewById(R.id.item_name);
        if(keyId != 0) {
            title.setText(keyId);
        } else {
        	title.setText("");
        }
        
        TextView value = (TextView) view.findViewById(R.id.item_value);
        
        if(valueId != 0) {
            value.setText(valueId);
        } else {
        	value.setText("");
        }

    }
    
    /**
     * 填充企业资料。
     * @param item
     */
    void fillCompanyInfo(CompanyInfoItem item) {
    	
        // A null item leaves the views and companyInfo unchanged.
        if(item != null) {
        	companyInfo = item;
        	// Concatenating with "" turns a null getter result into the four-character text
        	// "null", which validateAndSave later rejects as an unfilled field.
        	companyNameEdit.setText(item.getcompanyname() + "");
        	natureText.setText(item.getnature_cn() + "");
        	tradeText.setText(item.gettrade_cn() + "");
        	scaleText.setText(item.getscale_cn() + "");
        	contactEdit.setText(item.getcontact() + "");        	
        	emailEdit.setText(item.getemail() + "");
        	telEdit.setText(item.gettelephone() + "");
        	addressText.setText(item.getaddress() + "");
        	introduceEdit.setText(item.getcontents() + "");
        }
    }
    
    /**
     * The district parameter is sent as its own query field; validateAndSave always passes "" for
     * it.
     */
    private void submitCompanyInfo(String userId, String comName,
    		String nature, String trade, String scale, String district,
    		String connectPerson, String email, String tel, String addr, String intro) {
    	
    	// The loading dialog is opened before the request is queued; the matching close is left to
    	// whoever handles the response.
    	LoadingDialogManager.getInstance().showLoading(this, "正在保存...", true);
    	
    	String nameStr = comName;
    	String natureStr = nature;
    	String tradeStr = trade;
    	String scaleStr = scale;
    	String districtStr = district;
    	String personStr = connectPerson;
    	String emailStr = email;
    	String telStr = tel;
    	String addrStr = addr;
    	String introStr = intro;
    	
    	// Each value is percent-encoded as UTF-8 so that Chinese text, spaces and '&' or '='
    	// cannot break the query string; if a call throws, the stack trace is printed and that
    	// value and the ones after it keep their raw text.
    	try{
	            nameStr = URLEncoder.encode(nameStr, "utf-8");
	            natureStr = URLEncoder.encode(natureStr, "utf-8");
	            tradeStr = URLEncoder.encode(tradeStr, "utf-8");
	            scaleStr = URLEncoder.encode(scaleStr, "utf-8");
	            districtStr = URLEncoder.encode(districtStr, "utf-8");
	            personStr = URLEncoder.encode(personStr, "utf-8");
	            emailStr = URLEncoder.encode(emailStr, "utf-8");
	            telStr = URLEncoder.encode(telStr, "utf-8");
	            addrStr = URLEncoder.encode(addrStr, "utf-8");
	            introStr = URLEncoder.encode(introStr, "utf-8");
                        
        }catch(Exception e) {
        	e.printStackTrace();
        }
    	
        // The query parameter names are the ones loadCompanyInfo's response is read back into,
        // e.g. companyname, nature_cn, trade_cn, scale_cn.
        String url = ApiConfig.apiUrl + "act=company_profile_save&uid="
        				+ userId + "&companyname=" + nameStr +"&nature_cn="
        				+ natureStr +"&trade_cn="+ tradeStr +"&scale_cn="
        				+ scaleStr +"&district_cn="+ districtStr +"&contact="
        				+ personStr +"&email="+ emailStr +"&telephone="
        				+ telStr +"&address="+ addrStr +"&contents="+ introStr;        

        LogUtils.info(logTag, "url=" + url);
        
        // Save code 2 goes with the request so responseHandler can route the result.
        StringRequest stringRequest = store.createRequest(
		        url, responseHandler, saveRequestCode);

        // Volley's DefaultRetryPolicy with a 15000 ms start, 2 retries and multiplier 2.0 grows
        // the timeout after each failure: 15000 → 45000 → 135000 ms, so three attempts at most.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
				15000,
                2,
                2.0F));
        
        store.getRequestQueue().add(stringRequest);          
    }
	
	/**
	 * Shared by the load and save requests; requests are matched to responses by the request code,
	 * not by separate handlers.
	 */
	private Handler responseHandler = new CompanyInfoHandler(this);
	
	/**
	 * Switches the five free-text fields between locked and editable; the nature, trade, scale and
	 * address rows are TextViews and are not affected here.
	 */
	void setEditMode(boolean editable) {
    	
    	introduceEdit.setEnabled(editable);
    	introduceEdit.setFocusable(editable);
    	introduceEdit.setFocusableInTouchMode(editable);
    	
    	companyNameEdit.setEnabled(editable);
    	companyNameEdit.setFocusable(editable);
    	companyNameEdit.setFocusableInTouchMode(editable);
    	
    	contactEdit.setEnabled(editable);
    	contactEdit.setFocusable(editable);
    	contactEdit.setFocusableInTouchMode(editable);
    	
    	emailEdit.setEnabled(editable);
    	emailEdit.setFocusable(editable);
    	emailEdit.setFocusableInTouchMode(editable);
    	
    	telEdit.setEnabled(editable);
    	telEdit.setFocusable(editable);
    	telEdit.setFocusableInTouchMode(editable);
    	
    	// The "编辑" hint is shown on the four single-line fields only while editing; the
    	// introduction field never gets a hint.
    	if(editable) {
    		companyNameEdit.setHint("编辑");    		
    		contactEdit.setHint("编辑");
    		emailEdit.setHint("编辑");
    		telEdit.setHint("编辑");
    	} else {
    		companyNameEdit.setHint("");    		
    		contactEdit.setHint("");
    		emailEdit.setHint("");
    		telEdit.setHint("");
    	}
    }

    // 隐藏键盘
    final void hideKeyboard() {
        // Each field's window token is passed in turn so the keyboard closes whichever of the four
        // fields opened it.
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(companyNameEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(contactEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(telEdit.getWindowToken(), 0);
        return;
    }
    
    // 消除行业性质等列表框
    final boolean dismissPickerList() {
        // Hides at most one list per call, checked in the order nature, scale, trade, and returns
        // true; returns false only when none of the three is visible.
        boolean result = true;
        
        if (natureLayout.getVisibility() == View.VISIBLE){
            natureLayout.setVisibility(View.GONE);
            return result;
        }        
        if (scaleLayout.getVisibility() == View.VISIBLE){
            scaleLayout.setVisibility(View.GONE);
            return result;
        }
        if (tradeLayout.getVisibility() == View.VISIBLE){
            tradeLayout.setVisibility(View.GONE);
            return result;
        }
        
        result = false;
        return result;
    }
    
    // 校验并保存(判断是否已经编辑)
    final void validateAndSave() {
        // The nature, trade, scale and address values are read from their display TextViews, so
        // picker choices and a returned address count as edits.
        String nameStr = companyNameEdit.getText().toString();
        String natureStr = natureText.getText().toString();
        String tradeStr = tradeText.getText().toString();
        String scaleStr = scaleText.getText().toString();
        String personStr = contactEdit.getText().toString();
        String emailStr = emailEdit.getText().toString();
        String telStr = telEdit.getText().toString();
        String addrStr = addressText.getText().toString();
        String introStr = introduceEdit.getText().toString();
        
        // With a loaded snapshot, a save is refused when all nine values equal it. A field stored
        // as null shows "null" and never equals the null getter, so the check then falls through
        // to the per-field tests below.
        if (null != companyInfo && nameStr.equals(companyInfo.getcompanyname())
                && natureStr.equals(companyInfo.getnature_cn())
                && tradeStr.equals(companyInfo.gettrade_cn())
                && scaleStr.equals(companyInfo.getscale_cn())
                && personStr.equals(companyInfo.getcontact())
                && emailStr.equals(companyInfo.getemail())
                && telStr.equals(companyInfo.gettelephone())
                && addrStr.equals(companyInfo.getaddress())
                && introStr.equals(companyInfo.getcontents())){
            Toast.makeText(this, "未编辑企业企业资料", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // Fields are tested in screen order and only the first empty or literal "null" field is
        // reported; nothing is sent until all nine pass.
        if ("".equals(nameStr) || "null".equals(nameStr)){
            Toast.makeText(this, "未编辑企业名称", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(natureStr) || "null".equals(natureStr)){
            Toast.makeText(this, "未编辑企业性质", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(tradeStr) || "null".equals(tradeStr)){
            Toast.makeText(this, "未编辑企业行业", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("".equals(scaleStr) || "null".equals(scaleStr)){
            Toast.makeText(this, "未编辑企业规模", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(personStr) || "null".equals(personStr)){
            Toast.makeText(this, "未编辑联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(emailStr) || "null".equals(emailStr)){
            Toast.makeText(this, "未编辑邮箱", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(telStr) || "null".equals(telStr)){
            Toast.makeText(this, "未编辑电话", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(addrStr) || "null".equals(addrStr)){
            Toast.makeText(this, "未编辑地址", Toast.LENGTH_SHORT).show();
            return;
        }
        
        if ("".equals(introStr) || "null".equals(introStr)){
            Toast.makeText(this, "未编辑企业介绍", Toast.LENGTH_SHORT).show();
            return;
        }
        
        // District is always sent empty because this screen keeps no district value.
        submitCompanyInfo(userId, nameStr, natureStr, tradeStr, scaleStr, "", personStr, emailStr, telStr, addrStr, introStr);

    }
    
    /**
     * Each row is a FrameLayout containing item_name, item_value and, on picker rows, an
     * iv_details_next arrow; this method fills the labels, hides the arrows and keeps references
     * to the value views.
     */
    private void initViews() {
        
        FrameLayout companyNameLayout = (FrameLayout) findViewById(R.id.fl_company_name);
        bindItemRow(companyNameLayout, R.string.fl_company_name, 0);
        companyNameLayout.setOnClickListener(clickListener);

        FrameLayout companyDistrictLayout = (FrameLayout) findViewById(R.id.fl_company_distract);
        bindItemRow(companyDistrictLayout, R.string.fl_company_distract, 0);
        districtArrow = (ImageView) companyDistrictLayout
				.findViewById(R.id.iv_details_next);
        // Arrows on picker rows start hidden; they are shown when edit mode is entered.
        districtArrow.setVisibility(View.GONE);
        companyDistrictLayout.setOnClickListener(clickListener);

        FrameLayout companyNatureLayout = (FrameLayout) findViewById(R.id.fl_company_nature);
        bindItemRow(companyNatureLayout, R.string.fl_company_nature, 0);
        natureArrow = (ImageView) companyNatureLayout
				.findViewById(R.id.iv_details_next);
        natureArrow.setVisibility(View.GONE);
        companyNatureLayout.setOnClickListener(clickListener);

        FrameLayout companyIndustryLayout = (FrameLayout) findViewById(R.id.fl_company_industry);
        bindItemRow(companyIndustryLayout, R.string.fl_company_industry, 0);
        tradeArrow = (ImageView) companyIndustryLayout
				.findViewById(R.id.iv_details_next);
        tradeArrow.setVisibility(View.GONE);
        companyIndustryLayout.setOnClickListener(clickListener);

        FrameLayout companyScaleLayout = (FrameLayout) findViewById(R.id.fl_company_scale);
        bindItemRow(companyScaleLayout, R.string.fl_company_scale, 0);
        scaleArrow = (ImageView) companyScaleLayout
				.findViewById(R.id.iv_details_next);
        scaleArrow.setVisibility(View.GONE);
        companyScaleLayout.setOnClickListener(clickListener);

        FrameLayout comConPersonLayout = (FrameLayout) findViewById(R.id.company_contact_person);
        bindItemRow(comConPersonLayout, R.string.company_contact_person, 0);
        comConPersonLayout.setOnClickListener(clickListener);

        FrameLayout comEmailLayout = (FrameLayout) findViewById(R.id.company_email);
        bindItemRow(comEmailLayout, R.string.company_email, 0);
        comEmailLayout.setOnClickListener(clickListener);

        FrameLayout comConTelLayout = (FrameLayout) findViewById(R.id.company_contact_tel);
        bindItemRow(comConTelLayout, R.string.company_contact_tel, 0);
        comConTelLayout.setOnClickListener(clickListener);

        FrameLayout comAddressLayout = (FrameLayout) findViewById(R.id.my_company_address_details);
        bindItemRow(comAddressLayout, R.string.my_company_address_details, 0);
        addressArrow = (ImageView) comAddressLayout
				.findViewById(R.id.iv_details_next);
        addressArrow.setVisibility(View.GONE);
        comAddressLayout.setOnClickListener(clickListener);
        
        // item_value is an EditText on the name, contact, email and telephone rows and a TextView
        // on the nature, trade, scale and address rows; the casts rely on that layout.
        companyNameEdit = (EditText)companyNameLayout.findViewById(R.id.item_value);        
        natureText = (TextView)companyNatureLayout.findViewById(R.id.item_value);
        tradeText = (TextView)companyIndustryLayout.findViewById(R.id.item_value);
        scaleText = (TextView)companyScaleLayout.findViewById(R.id.item_value);
        contactEdit = (EditText)comConPersonLayout.findViewById(R.id.item_value);
        emailEdit = (EditText)comEmailLayout.findViewById(R.id.item_value);
        telEdit = (EditText)comConTelLayout.findViewById(R.id.item_value);
        // Makes the telephone field use the phone-number keyboard.
        telEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        addressText = (TextView)comAddressLayout.findViewById(R.id.item_value);
        
        // Starts read-only; setEditMode later unlocks these fields together with the introduction
        // field.
        setEditable(companyNameEdit, false);
        setEditable(contactEdit, false);
        setEditable(emailEdit, false);
        setEditable(telEdit, false);
    }
    
    /**
     * Fetches the stored profile for userId; the reply goes to responseHandler with load code 1.
     */
    private void loadCompanyInfo() {
    	LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
    	
        String url = ApiConfig.apiUrl
				+ "act=company_profile&uid=" + userId;
        LogUtils.info(logTag, "url=" + url);
        
        StringRequest stringRequest = store.createRequest(
		        url, responseHandler, loadRequestCode);

        // Same timeout and retry schedule as the save request: 15, 45 and then 135 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
				15000,
                2,
                2.0F));
        
        store.getRequestQueue().add(stringRequest);          
    }
    
    /**
     * Option lists copied from string-array resources in the init*List methods, backing the
     * adapters of the three picker lists.
     */
    ArrayList<String> natureList;
    ArrayList<String> tradeList;
    ArrayList<String> scaleList;
    
    /**
     * Start empty; nothing in this class assigns a value to them.
     */
    String selectedNature = "";
    String selectedTrade = "";
    String selectedScale = "";
    
    /**
     * The title, list and adapter are all looked up inside natureLayout, so the overlay must
     * contain tv_item_titles and lv_list; initTradeList and initScaleList repeat the same pattern
     * with their own layouts.
     */
    private void initNatureList() {
    	
    	natureList = new ArrayList<String>();
    	String[] natureArray = getResources().getStringArray(R.array.company_nature);
    	
    	for (int i = 0; i < natureArray.length; i++){
    		natureList.add(natureArray[i]);
    	}
    	
		natureLayout = (RelativeLayout)findViewById(R.id.rl_company_nature);
		// The overlay gets its own touch listener, and item taps go to a separate item-click
		// listener.
		natureLayout.setOnTouchListener(new NatureDropdownTouchListener(this));
        TextView mCompanyNatureTitle = (TextView)natureLayout.findViewById(R.id.tv_item_titles);
        ListView mCompanyNatureList = (ListView)natureLayout.findViewById(R.id.lv_list);
        mCompanyNatureTitle.setText("企业性质");
        mCompanyNatureList.setAdapter(new StringAdapter(this, natureList));
        mCompanyNatureList.setOnItemClickListener(new NatureItemClickListener(this));
	}
	
	/**
	 * Builds the trade list from the company_trade string array and wires tradeLayout like the
	 * nature overlay.
	 */
	private void initTradeList() {
    	
    	tradeList = new ArrayList<String>();
    	String[] industryArray = getResources().getStringArray(R.array.company_trade);
    	
    	for (int i = 0; i < industryArray.length; i++){
    		tradeList.add(industryArray[i]);
    	}
    	
		tradeLayout = (RelativeLayout) findViewById(R.id.rl_company_info_trade);
		tradeLayout.setOnTouchListener(new IndustryDropdownTouchListener(this));
        TextView mTradeTitle = (TextView) tradeLayout.findViewById(R.id.tv_item_titles);
        ListView mTradeList = (ListView) tradeLayout.findViewById(R.id.lv_list);
        mTradeTitle.setText("公司所属行业");
        mTradeList.setAdapter(new StringAdapter(this, tradeList));
        mTradeList.setOnItemClickListener(new IndustryItemClickListener(this));
	}	
	
	/**
	 * Builds the scale list from the company_scale string array and wires scaleLayout like the
	 * nature overlay.
	 */
	private void initScaleList() {
    	
    	scaleList = new ArrayList<String>();
    	String[] scaleArray = getResources().getStringArray(R.array.company_scale);
    	
    	for (int i = 0; i < scaleArray.length; i++){
    		scaleList.add(scaleArray[i]);
    	}
    	
		scaleLayout = (RelativeLayout)findViewById(R.id.rl_company_info_scale);
		scaleLayout.setOnTouchListener(new ScaleDropdownTouchListener(this));
        TextView mCompanyScaleTitle = (TextView)scaleLayout.findViewById(R.id.tv_item_titles);
        ListView mCompanyScaleList = (ListView)scaleLayout.findViewById(R.id.lv_list);
        mCompanyScaleTitle.setText("企业规模");
        mCompanyScaleList.setAdapter(new StringAdapter(this, scaleList));
        mCompanyScaleList.setOnItemClickListener(new ScaleItemClickListener(this));
	}    
    
	/**
	 * Builds the layout in a fixed order: the title bar, introduction field and save button first,
	 * then the item rows and the three pickers.
	 */
	@Override
	public void initView() {
		
		setContentView(R.layout.activity_pcenter_company_info);
		// userId must be set before loadCompanyInfo, which puts it into the request URL.
		userId = userManager.getUid();
		
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("企业资料");
		backView = (ImageView) findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);
		rightText = (TextView) findViewById(R.id.right_text);
		rightText.setText("编辑");
		rightText.setOnClickListener(clickListener);
		rightText.setVisibility(View.VISIBLE);
		introduceEdit = (EditText) findViewById(R.id.et_company_introduce);
		// The introduction field starts locked like the four fields set in initViews.
		introduceEdit.setEnabled(false);
		introduceEdit.setFocusable(false);
		introduceEdit.setFocusableInTouchMode(false);
		saveButton = (Button)findViewById(R.id.btn_save_data);
		saveButton.setOnClickListener(clickListener);
		operationLayout = (LinearLayout)findViewById(R.id.ll_operation);
		// The save area stays hidden until edit mode is entered.
		operationLayout.setVisibility(View.GONE);
		
		// initViews assigns the field views and the init*List methods assign natureLayout,
		// scaleLayout and tradeLayout, which dismissPickerList reads.
		initViews();
		initNatureList();
		initScaleList();
		initTradeList();
		// The load is queued last, so every view field is already assigned when a response can
		// arrive.
		loadCompanyInfo();
	}	

	/**
	 * Only a result with RESULT_OK and request code 1 is handled; any other result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        
		if (resultCode == Activity.RESULT_OK && requestCode == 1) {
			Bundle mBundle = data.getExtras();
			if (mBundle != null) {
				// Falls back to "" when the returned extras have no new_address. This writes into
				// the same view as addressText but not into companyInfo, so the next
				// validateAndSave sees the change.
				String result = mBundle.getString("new_address", "");
				FrameLayout addrLayout = (FrameLayout)findViewById(R.id.my_company_address_details);
		        TextView addr = (TextView) addrLayout
						.findViewById(R.id.item_value);
		        addr.setText(result);
			} 
		}
	}
    
}
