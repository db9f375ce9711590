/*
 * Shows a company profile as a form, loads it from the server and sends edits back. initView
 * builds the labelled rows, the three pick-list popups for nature, trade and scale, and the save
 * and skip buttons, then starts the load request and turns editing on. fillCompanyInfo copies a
 * loaded CompanyInfoItem into the form and keeps it as companyInfo. submitCompanyInfo compares the
 * form against that item, checks each field in turn and only then calls saveCompanyInfo, which
 * sends every value in one query string. Load and save replies go to the same responseHandler,
 * tagged with request types 1 and 2.
 */
package com.android.enterprisejobs.activity.personalcenter;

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
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.CompanyInfoItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * 完善企业信息界面
 */
public class CompletedCompanyInfoActivity extends BaseActivity {
    // 类名
    static final String TAG = PCenterCompanyInfoActivity.class.getName();
    TextView titleText;
    TextView rightText;
    private EditText introduceEdit; //企业介绍
    EditText companyNameEdit; // 公司名称
    private TextView natureText; // 企业性质的textview
    private TextView tradeText; // 企业行业的textview
    private TextView scaleText; // 企业规模的textview
    ImageView natureNextIcon;
    ImageView industryNextIcon;
    ImageView scaleNextIcon;
    ImageView addressNextIcon;
    private ImageView districtNextIcon;
    EditText contactEdit; // 联系人
    EditText emailEdit; // 邮箱
    EditText telephoneEdit; // 电话
    private TextView addressText; // 地址
    Button saveButton; // 保存CompletedCompanyInfo部分的按钮
    private Button skipButton;
    private LinearLayout operationLayout;
    private String userId;
    private String userToken;


    /**
     * Pick-list panels built in initNatureList, initTradeList and initScaleList; dismissPopup
     * hides whichever one is visible.
     */
    RelativeLayout natureLayout; // 选择企业性质的layout
    RelativeLayout tradeLayout; // 选择行业的layout
    RelativeLayout scaleLayout; // 选择企业规模的layout

    /**
     * Last item passed to fillCompanyInfo. While it is null, submitCompanyInfo never reports
     * "unchanged" and sends an empty district.
     */
    CompanyInfoItem companyInfo; // 公司信息项目

    // 这些是对应界面的list数组
    ArrayList<String> natureList;
    ArrayList<String> tradeList;
    ArrayList<String> scaleList;


    private Handler responseHandler;
    String lastNature = "", lastTrade = "", lastScale = "";

    int editState = 0;
    /**
     * Type codes handed to store.createRequest with each request. Both replies arrive on
     * responseHandler, so these codes are the only per-request tag the handler is given.
     */
    private final int saveRequestType = 2;
    private final int loadRequestType = 1;

    //点击事件监听器
    View.OnClickListener clickListener = new CompletedCompanyInfoClickListener(this);

    //企业信息的handler处理器
    public CompletedCompanyInfoActivity()
    {
        // The handler is given this activity and receives the load and save replies from the
        // request queue.
        this.responseHandler = new CompletedCompanyInfoHandler(this);
    }

    //=================一些公用方法开始==============//
    private void setEditable(EditText editText, boolean enable)
    {
        // All three flags together keep a locked field from taking focus or raising the keyboard.
        // When enabling, focusableInTouchMode is what lets a tap focus the field.
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
    }

    //=================一些公用方法结束==============//

    /**
     * 绑定item布局到item中
     *
     * @param itemLayout
     * @param nameId
     * @param titleId
     */
    private void bindItemRow(FrameLayout itemLayout, int nameId, int titleId) {
        // A zero id means no text. The label is cleared instead of passing 0 to setText(int),
        // which would fail to find a resource.
        TextView itemNameText = (TextView) itemLayout.findViewById(R.id.item_name);
        if (nameId != 0)
            itemNameText.setText(nameId);
        else
            itemNameText.setText("");
        TextView itemTitleText = (TextView) itemLayout.findViewById(R.id.item_value);
        if (titleId != 0) {
            itemTitleText.setText(titleId);
        } else
            itemTitleText.setText("");
    }

    //填充公司信息
    void fillCompanyInfo(CompanyInfoItem infoItem)
    {
        // A null item leaves both the form and companyInfo as they were.
        if(infoItem == null)
            return;
        this.companyInfo = infoItem;
        // Concatenating with "" turns a null getter result into the text "null", which is why
        // submitCompanyInfo treats "null" like an empty field.
        companyNameEdit.setText("" + infoItem.getcompanyname()); // 公司名称
        natureText.setText("" + infoItem.getnature_cn()); // 企业性质
        tradeText.setText("" + infoItem.gettrade_cn()); // 公司行业
        scaleText.setText("" + infoItem.getscale_cn()); // 公司规模
        contactEdit.setText("" + infoItem.getcontact()); // 联系人
        emailEdit.setText("" + infoItem.getemail()); // 邮箱地址
        telephoneEdit.setText("" + infoItem.gettelephone()); // 电话
        addressText.setText("" + infoItem.getaddress()); // 公司地址
        introduceEdit.setText("" + infoItem.getcontents()); // 公司介绍

    }

    /**
     * 保存企业信息
     *
     * @param uid
     * @param companyname
     * @param nature      企业性质
     * @param industry    公司所属行业
     * @param scale       企业规模
     * @param district    企业所在区域
     * @param contact     联系人
     * @param email       邮箱
     * @param tel         公司电话
     * @param address     公司地址
     * @param content     公司介绍
     */
    private void saveCompanyInfo(String uid, String companyname, String nature, String industry, String scale,
                                 String district, String contact, String email, String tel, String address,
                                 String content)
    {
        // The dialog is shown before the request goes out; nothing in this method closes it again.
        LoadingDialogManager.getInstance().showLoading(this, "正在保存...", true);
        try
        {
            // Each value is percent-encoded as UTF-8 so that '&', '=', spaces and Chinese text
            // cannot split the query. For example, "A&B" becomes "A%26B" and a space becomes '+'.
            companyname = URLEncoder.encode(companyname, "utf-8");
            nature = URLEncoder.encode(nature, "utf-8");
            industry = URLEncoder.encode(industry, "utf-8");
            scale = URLEncoder.encode(scale, "utf-8");
            district = URLEncoder.encode(district, "utf-8");
            contact = URLEncoder.encode(contact, "utf-8");
            email = URLEncoder.encode(email, "utf-8");
            tel = URLEncoder.encode(tel, "utf-8");
            address = URLEncoder.encode(address, "utf-8");
            content = URLEncoder.encode(content, "utf-8");

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        // Every field is sent on each save, including ones the user did not change, and district
        // is passed through as received.
        String url = ApiConfig.apiUrl + "act=company_profile_save&uid=" + uid
                + "&" + "companyname=" + companyname + "&" + "nature_cn=" + nature + "&" + "trade_cn=" + industry +
                "&" + "scale_cn=" + scale + "&" + "district_cn=" + district + "&" + "contact=" + contact +
                "&" + "email=" + email + "&" + "telephone=" + tel + "&" + "address=" + address + "&" +
                "contents=" + content;
        LogUtils.info(TAG, "url=" + url);

        // Tagged with saveRequestType (2) so that its reply on the shared responseHandler is
        // marked apart from a load reply (1).
        StringRequest stringRequest = store.createRequest(url, this.responseHandler, saveRequestType);

        // Volley uses a 15000 ms first timeout and up to 2 retries. Each timeout grows by itself
        // times 2.0, so the three attempts wait about 15 s, 45 s and 135 s.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0f));
        store.getRequestQueue().add(stringRequest);
    }

    /**
     * 设置是否可编辑状态
     *
     * @param enabled
     */
    void setEditMode(boolean enabled)
    {
        // Introduction, name, contact, email and telephone are switched together. Nature, trade,
        // scale and address are plain TextViews and are not touched here.
        introduceEdit.setEnabled(enabled);
        introduceEdit.setFocusable(enabled);
        introduceEdit.setFocusableInTouchMode(enabled);
        companyNameEdit.setEnabled(enabled);
        companyNameEdit.setFocusable(enabled);
        companyNameEdit.setFocusableInTouchMode(enabled);
        contactEdit.setEnabled(enabled);
        contactEdit.setFocusable(enabled);
        contactEdit.setFocusableInTouchMode(enabled);
        emailEdit.setEnabled(enabled);
        emailEdit.setFocusable(enabled);
        emailEdit.setFocusableInTouchMode(enabled);
        telephoneEdit.setEnabled(enabled);
        telephoneEdit.setFocusable(enabled);
        telephoneEdit.setFocusableInTouchMode(enabled);
        // The hint "编辑" only shows in an empty field, marking it as editable. The introduction
        // field's hint is not changed.
        if (enabled) {
            companyNameEdit.setHint("编辑");
            contactEdit.setHint("编辑");
            emailEdit.setHint("编辑");
            telephoneEdit.setHint("编辑");
        } else {
            companyNameEdit.setHint("");
            contactEdit.setHint("");
            emailEdit.setHint("");
            telephoneEdit.setHint("");
        }
    }

    //隐藏软键盘
    final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        // Hiding through each field's window token covers whichever of the four opened the
        // keyboard; the introduction field is not included.
        inputMethodManager.hideSoftInputFromWindow(companyNameEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(contactEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(telephoneEdit.getWindowToken(), 0);
    }

    //关闭弹出窗口
    final boolean dismissPopup() {
        boolean dismiss = true;
        // Only the first visible popup, in the order nature, scale, trade, is hidden per call. For
        // example, with nature and scale both open, one call hides nature and returns true. A
        // second call is needed for scale.
        if (natureLayout.getVisibility() == View.VISIBLE)
            natureLayout.setVisibility(View.GONE);
        else if (scaleLayout.getVisibility() == View.VISIBLE)
            scaleLayout.setVisibility(View.GONE);
        else if (tradeLayout.getVisibility() == View.VISIBLE)
            tradeLayout.setVisibility(View.GONE);
        else
            dismiss = false;
        return dismiss;
    }

    //提交公司信息
    final void submitCompanyInfo() {
        // Address comes from fillCompanyInfo or onActivityResult. Nature, trade and scale are
        // TextViews, not typed fields.
        String companyName = companyNameEdit.getText().toString();
        String nature = natureText.getText().toString();
        String trade = tradeText.getText().toString();
        String scale = scaleText.getText().toString();
        String contact = contactEdit.getText().toString();
        String email = emailEdit.getText().toString();
        String tel = telephoneEdit.getText().toString();
        String address = addressText.getText().toString();
        String content = introduceEdit.getText().toString();

        // "Unchanged" needs every one of the nine values to equal the stored item. With no
        // companyInfo yet, this branch is skipped and the form goes straight to validation.
        if (companyInfo != null && companyName.equals(companyInfo.getcompanyname())
                && nature.equals(companyInfo.getnature_cn()) && trade.equals(companyInfo.gettrade_cn())
                && scale.equals(companyInfo.getscale_cn()) && contact.equals(companyInfo.getcontact())
                && email.equals(companyInfo.getemail()) && tel.equals(companyInfo.gettelephone())
                && address.equals(companyInfo.getaddress())
                && content.equals(companyInfo.getcontents())) {
            //未做更改，不需要保存公司信息
            Toast.makeText(this, "未编辑企业资料", Toast.LENGTH_SHORT).show();
        } else {
            // Fields are checked in form order and only the first missing one is reported. With
            // email and telephone both empty, only "未编辑邮箱" shows. The text "null" counts as
            // missing because fillCompanyInfo writes it for null values.
            if ("".equals(companyName) || "null".equals(companyName))
                Toast.makeText(this, "未编辑企业名称", Toast.LENGTH_SHORT).show();
            else if ("".equals(nature) || "null".equals(nature))
                Toast.makeText(this, "未编辑企业性质", Toast.LENGTH_SHORT).show();
            else if ("".equals(trade) || "null".equals(trade))
                Toast.makeText(this, "未编辑企业行业", Toast.LENGTH_SHORT).show();
            else if ("".equals(scale) || "null".equals(scale))
                Toast.makeText(this, "未编辑企业规模", Toast.LENGTH_SHORT).show();
            else if ("".equals(contact) || "null".equals(contact))
                Toast.makeText(this, "未编辑联系人", Toast.LENGTH_SHORT).show();
            else if ("".equals(email) || "null".equals(email))
                Toast.makeText(this, "未编辑邮箱", Toast.LENGTH_SHORT).show();
            else if ("".equals(tel) || "null".equals(tel))
                Toast.makeText(this, "未编辑电话", Toast.LENGTH_SHORT).show();
            else if ("".equals(address) || "null".equals(address))
                Toast.makeText(this, "未编辑地址", Toast.LENGTH_SHORT).show();
            else if ("".equals(content) || "null".equals(content))
                Toast.makeText(this, "未编辑企业介绍", Toast.LENGTH_SHORT).show();
            else {
                // the district is not edited here, so the stored one is sent back
                String district = companyInfo != null && companyInfo.getdistrict_cn() != null
                        ? companyInfo.getdistrict_cn() : "";
                // Reached only when all nine fields hold real text. District is never typed here,
                // so it comes from companyInfo or is empty.
                saveCompanyInfo(userId,
                        companyName,
                        nature,
                        trade,
                        scale,
                        district,
                        contact,
                        email,
                        tel,
                        address,
                        content);
            }
        }
    }

    //初始化几个item的view
    private void initItemViews() {
        // First pass labels each row, clears its value and routes taps to clickListener. The arrow
        // icons on nature, district, trade, scale and address start hidden.
        FrameLayout itemLayout = (FrameLayout) findViewById(R.id.fl_company_name);
        bindItemRow(itemLayout, R.string.fl_company_name, 0);
        itemLayout.setOnClickListener(clickListener);

        itemLayout = (FrameLayout) findViewById(R.id.fl_company_nature);
        bindItemRow(itemLayout, R.string.fl_company_nature, 0);
        natureNextIcon = (ImageView) itemLayout.findViewById(R.id.iv_details_next);
        natureNextIcon.setVisibility(View.GONE);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_distract);
        bindItemRow(itemLayout, R.string.fl_company_distract, 0);
        districtNextIcon = (ImageView) itemLayout.findViewById(R.id.iv_details_next);
        districtNextIcon.setVisibility(View.GONE);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_industry);
        bindItemRow(itemLayout, R.string.fl_company_industry, 0);
        industryNextIcon = (ImageView) itemLayout.findViewById(R.id.iv_details_next);
        industryNextIcon.setVisibility(View.GONE);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_scale);
        bindItemRow(itemLayout, R.string.fl_company_scale, 0);
        scaleNextIcon = (ImageView) itemLayout.findViewById(R.id.iv_details_next);
        scaleNextIcon.setVisibility(View.GONE);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.company_contact_person);
        bindItemRow(itemLayout, R.string.company_contact_person, 0);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.company_email);
        bindItemRow(itemLayout, R.string.company_email, 0);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.company_contact_tel);
        bindItemRow(itemLayout, R.string.company_contact_tel, 0);
        itemLayout.setOnClickListener(clickListener);
        itemLayout = (FrameLayout) findViewById(R.id.my_company_address_details);
        bindItemRow(itemLayout, R.string.my_company_address_details, 0);
        addressNextIcon = (ImageView) itemLayout.findViewById(R.id.iv_details_next);
        addressNextIcon.setVisibility(View.GONE);
        itemLayout.setOnClickListener(clickListener);

        //获取各项的输入框
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_name);
        // Second pass takes each row's item_value view: EditText for typed fields, TextView for
        // picked ones. The layout must supply those view types for the casts to hold.
        companyNameEdit = (EditText) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_nature);
        natureText = (TextView) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_industry);
        tradeText = (TextView) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.fl_company_scale);
        scaleText = (TextView) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.company_contact_person);
        contactEdit = (EditText) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.company_email);
        emailEdit = (EditText) itemLayout.findViewById(R.id.item_value);
        itemLayout = (FrameLayout) findViewById(R.id.company_contact_tel);
        telephoneEdit = (EditText) itemLayout.findViewById(R.id.item_value);
        // The number input type brings up a digit keyboard for the telephone field.
        telephoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        itemLayout = (FrameLayout) findViewById(R.id.my_company_address_details);
        addressText = (TextView) itemLayout.findViewById(R.id.item_value);
        // Typed fields start locked; initView unlocks them later through setEditMode(true).
        setEditable(companyNameEdit, false);
        setEditable(contactEdit, false);
        setEditable(emailEdit, false);
        setEditable(telephoneEdit, false);
    }

    /**
     * 加载公司信息
     */
    private void loadCompanyInfo()
    {
        // Needs userId, so initView reads it from userManager before this runs.
        LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
        String url = ApiConfig.apiUrl + "act=company_profile&uid=" + userId;
        LogUtils.info(TAG, "url=" + url);
        // Tagged loadRequestType (1); it uses the same retry policy as saving.
        StringRequest stringRequest = store.createRequest(url, this.responseHandler, loadRequestType);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0f));
        store.getRequestQueue().add(stringRequest);
    }
    //.设置item内容
    private void initNatureList() {
        // The string-array resource is copied into a list for StringAdapter. The popup heading
        // goes into a local titleText, separate from the screen title field.
        natureList = new ArrayList<String>();
        String[] nature = getResources().getStringArray(R.array.company_nature);
        for (int i = 0; i < nature.length; i++) {
            natureList.add(nature[i]);
        }

        natureLayout = (RelativeLayout) findViewById(R.id.rl_company_nature);
        natureLayout.setOnTouchListener(new CompanyNatureTouchListener(this));
        TextView titleText = (TextView) natureLayout.findViewById(R.id.tv_item_titles);
        ListView listView = (ListView) natureLayout.findViewById(R.id.lv_list);
        titleText.setText("企业性质");
        listView.setAdapter(new StringAdapter(this, natureList));
        listView.setOnItemClickListener(new CompanyNatureItemClickListener(this));
    }

    //.设置item内容
    private void initTradeList() {
        // Same pattern as the nature list, using the company_trade array with its own touch and
        // item listeners.
        tradeList = new ArrayList<String>();
        String[] trade = getResources().getStringArray(R.array.company_trade);
        for (int i = 0; i < trade.length; i++) {
            tradeList.add(trade[i]);
        }

        tradeLayout = (RelativeLayout) findViewById(R.id.rl_company_info_trade);
        tradeLayout.setOnTouchListener(new CompanyIndustryTouchListener(this));
        TextView titleText = (TextView) tradeLayout.findViewById(R.id.tv_item_titles);
        ListView listView = (ListView) tradeLayout.findViewById(R.id.lv_list);
        titleText.setText("公司所属行业");
        listView.setAdapter(new StringAdapter(this, tradeList));
        listView.setOnItemClickListener(new CompanyIndustryClickListener(this));
    }


    //.设置item内容
    private void initScaleList() {
        // Same pattern again, using the company_scale array.
        scaleList = new ArrayList<String>();
        String[] scale = getResources().getStringArray(R.array.company_scale);
        for (int i = 0; i < scale.length; i++) {
            scaleList.add(scale[i]);
        }

        scaleLayout = (RelativeLayout) findViewById(R.id.rl_company_info_scale);
        scaleLayout.setOnTouchListener(new CompanyScaleTouchListener(this));
        TextView titleText = (TextView) scaleLayout.findViewById(R.id.tv_item_titles);
        ListView listView = (ListView) scaleLayout.findViewById(R.id.lv_list);
        titleText.setText("企业规模");
        listView.setAdapter(new StringAdapter(this, scaleList));
        listView.setOnItemClickListener(new CompanyScaleClickListener(this));
    }

    @Override
    public void initView()
    {
        // The layout comes first, since every findViewById below and in the helpers depends on it.
        setContentView(R.layout.activity_pcenter_company_info);
        // 获取userId
        this.userId = userManager.getUid();
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("企业资料完善");
        introduceEdit = (EditText) findViewById(R.id.et_company_introduce);
        // 设置为不可编辑状态
        introduceEdit.setEnabled(false);
        introduceEdit.setFocusable(false);
        introduceEdit.setFocusableInTouchMode(false);
        saveButton = (Button) findViewById(R.id.btn_save_data);
        saveButton.setOnClickListener(this.clickListener);
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        // .跳过
        skipButton = (Button) findViewById(R.id.btn_skip);
        // The skip button is made visible here; it shares clickListener with the save button.
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(this.clickListener);
        // 初始化几个item的View
        initItemViews();

        // 初始化几个选择列表
        this.initNatureList();
        // The three popups are ready before the load starts, so they exist as soon as the form can
        // be clicked.
        this.initScaleList();
        this.initTradeList();

        // .展示出几个item layout的向右功能
        natureNextIcon.setVisibility(View.VISIBLE);
        // Arrows hidden in initItemViews are shown again for nature, trade, scale and address; the
        // district arrow stays hidden.
        industryNextIcon.setVisibility(View.VISIBLE);
        scaleNextIcon.setVisibility(View.VISIBLE);
        addressNextIcon.setVisibility(View.VISIBLE);

        // 载入公司信息
        this.loadCompanyInfo();

        // 设置为可编辑状态
        setEditMode(true);
    }

    //.回调方法了
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1 is handled. The address row's value view, the same
        // view as addressText, gets "new_address", or empty text if that extra is missing.
        if(resultCode == RESULT_OK && requestCode == 1)
        {
            Bundle bundle = data.getExtras();
            if(bundle != null)
            {
                String newAddress = bundle.getString("new_address", "");
                FrameLayout itemLayout = (FrameLayout) findViewById(R.id.my_company_address_details);
                TextView addressView = (TextView)itemLayout.findViewById(R.id.item_value);
                addressView.setText(newAddress);
            }
        }
    }
}
