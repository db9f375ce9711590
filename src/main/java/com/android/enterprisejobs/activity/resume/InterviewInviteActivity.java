/*
 * Screen for inviting the owner of a resume to an interview for a job. initView reads the resume
 * and job ids from the intent extras and finishes at once when the resume id is missing; otherwise
 * it wires the clickable rows to one shared click listener. Address and time come back through
 * onActivityResult, while contact, phone and notes come from text fields. submitInvite checks them
 * in a fixed order, stopping with a toast at the first empty one, then sendInvite URL-encodes the
 * values, builds a GET URL and queues a Volley request whose response goes to the handler.
 */
package com.android.enterprisejobs.activity.resume;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.DateFormatUtils;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.net.URLEncoder;

public class InterviewInviteActivity extends BaseActivity {

    private static final String logTag = ResumeDetailsActivity.class.getName(); // 日志标签

    private ImageView backView;
    private TextView titleText;
    private TextView rightText;

    /**
     * One listener instance, built with this activity, is set on the back, invite, time, address,
     * contact and telephone views.
     */
    View.OnClickListener clickListener=new InterviewInviteClickListener(this);
    private EditText commendEdit;//备注输入框
    private RelativeLayout inviteLayout;
    private FrameLayout telphoneLayout, contactLayout;
    private String resumeId;
    private String jobsId;

    /**
     * interviewAddress is set only in onActivityResult; interviewTime is re-read from the time
     * row's tip text at submit.
     */
    private String interviewTime, interviewAddress;

    private FrameLayout contactItem, telphoneItem;
    FrameLayout timeItem;
    private FrameLayout addressItem;

    EditText contactEdit;
    EditText telphoneEdit;

    /**
     * Value handed to store.createRequest together with responseHandler for every invite request.
     */
    private final int requestType = 2; // 请求类型

    private Handler responseHandler = new InterviewInviteHandler(this); // 处理请求返回结果
    // 校验输入并发送邀请
    private void validateAndSubmit(String id, String jobId) {
        // Address is checked first and against null as well, because it stays null until a result
        // arrives in onActivityResult.
        if (interviewAddress == null || "".equals(interviewAddress)) {
            Toast.makeText(this, "请编辑面试地址", Toast.LENGTH_SHORT).show();

            return;
        }
        // Time is taken from the displayed tip rather than from the field, so whatever
        // onActivityResult last wrote there is what gets sent.
        interviewTime = ((TextView)timeItem.findViewById(R.id.item_tips)).getText().toString();
        if ("".equals(interviewTime)) {
            Toast.makeText(this, "请编辑面试时间", Toast.LENGTH_SHORT).show();

            return;
        }

        String contact = contactEdit.getText().toString();
        String phone = telphoneEdit.getText().toString();
        String notes = commendEdit.getText().toString();
        // Contact and phone share one if/else chain, so only the first empty one is reported.
        if ("".equals(contact)) {
            Toast.makeText(this, "请编辑联系人", Toast.LENGTH_SHORT).show();

            return;
        } else if ("".equals(phone)) {
            Toast.makeText(this, "请编辑联系电话", Toast.LENGTH_SHORT).show();

            return;
        }
        if ("".equals(notes)) {
            Toast.makeText(this, "请编辑备注", Toast.LENGTH_SHORT).show();

            return;
        }
        // At this point time, address, contact, phone and notes are all non-empty.
        sendInvite(id, jobId, interviewTime, interviewAddress, contact, phone, notes);
    }

    private void sendInvite(String id, String jobId, String time, String address, String contact, String telphone, String notes) {
        // 显示加载提示
        LoadingDialogManager.getInstance().showLoading(this, "正在发出邀请...", true);

        // The shown time text is replaced by the string parseDateToMillis returns, and that string
        // is what gets encoded and sent.
        time = DateFormatUtils.parseDateToMillis(time);
        // 对参数值进行URL编码
        try {
            // Values are encoded one by one; if an encode call throws, the values before it stay
            // encoded and the rest are sent unchanged.
            time = URLEncoder.encode(time, "utf-8");
            contact = URLEncoder.encode(contact, "utf-8");
            address = URLEncoder.encode(address, "utf-8");
            telphone = URLEncoder.encode(telphone, "utf-8");
            notes = URLEncoder.encode(notes, "utf-8");
        } catch (Exception e) {
            // 异常处理
            e.printStackTrace();
        }

        // Parameters are joined into a GET query string appended to apiUrl.
        String url = ApiConfig.apiUrl + "act=invite&id=" + id + "&jobs_id=" + jobId + "&interview_time=" + time + "&contact=" + contact + "&address=" + address + "&telphone=" + telphone + "&notes=" + notes;
        // 发送请求
        LogUtils.info(logTag, "url=" + url);
        // createRequest ties the request to responseHandler and requestType, so the reply is
        // handled there, not in this method.
        StringRequest myReq = store.createRequest(url, responseHandler, requestType);

        // 15 s initial timeout and up to 2 retries; with backoff 2.0 each retry adds twice the
        // current timeout, giving 15 s, then 45 s, then 135 s.
        myReq.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0f));

        // Adding to the queue sends the request asynchronously, so sendInvite returns before any
        // response.
        store.getRequestQueue().add(myReq);
    }

    // 校验并提交当前简历和职位的面试邀请
    final void submitInvite() {
        // resumeId is non-empty here because initView finishes otherwise; jobsId falls back to an
        // empty string when its key is absent.
        validateAndSubmit(resumeId, jobsId);
    }

    // 初始化和设置界面item基本属性
    private void initViews() {
        contactItem = (FrameLayout) findViewById(R.id.fl_interview_invite_contact);
        telphoneItem = (FrameLayout) findViewById(R.id.fl_interview_invite_telphone);

        contactEdit = (EditText) contactItem.findViewById(R.id.item_edit_name);
        telphoneEdit = (EditText) telphoneItem.findViewById(R.id.item_edit_name);
        // Phone input type shows a numeric keyboard for the telephone field.
        telphoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        ((TextView)contactItem.findViewById(R.id.item_name)).setText("联系人");
        ((TextView)telphoneItem.findViewById(R.id.item_name)).setText("联系电话");

        timeItem = (FrameLayout)findViewById(R.id.fl_interview_invite_time);
        addressItem = (FrameLayout)findViewById(R.id.fl_interview_invite_address);

        // Time and address are not typed in; their rows send clicks to the shared listener, and
        // the tip text is filled by onActivityResult.
        timeItem.setOnClickListener(clickListener);
        ((TextView)timeItem.findViewById(R.id.item_tips)).setText("必选");
        addressItem.setOnClickListener(clickListener);
        ((TextView)addressItem.findViewById(R.id.item_tips)).setText("必选");

        ((TextView)timeItem.findViewById(R.id.item_name)).setText("面试时间");
        TextView timeTips = (TextView)timeItem.findViewById(R.id.item_tips);
        // The tip is cleared to empty because validateAndSubmit treats an empty time tip as no
        // time chosen; a placeholder here would pass that check.
        timeTips.setText("");
        timeTips.setVisibility(View.VISIBLE);
        ((TextView)addressItem.findViewById(R.id.item_name)).setText("面试地点");
        TextView addressTips =(TextView)addressItem.findViewById(R.id.item_tips);
        addressTips.setText("");
        addressTips.setVisibility(View.VISIBLE);

    }

    @Override
    public void initView() {
        // 设置布局文件
        setContentView(R.layout.activity_interview_invite);
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // Missing keys fall back to empty strings, which the check below treats like a missing
            // id.
            resumeId = b.getString("id", "");
            jobsId = b.getString("jobs_id", "");
        }
        // resumeId stays null when the intent has no extras; null and empty both end the screen
        // before any view is set up.
        if (resumeId == null || "".equals(resumeId)) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            // finish does not stop this method, so the return is needed to skip the rest of setup.
            finish();

            return;
        }
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("面试邀请");
        backView = (ImageView) findViewById(R.id.back_view);
        backView.setOnClickListener(clickListener);
        backView.setVisibility(View.VISIBLE);
        rightText = (TextView) findViewById(R.id.right_text);
        rightText.setOnClickListener(clickListener);
        rightText.setText("邀请");

        commendEdit = (EditText) findViewById(R.id.et_commend);

        inviteLayout = (RelativeLayout) findViewById(R.id.rl_interview_invite);
        inviteLayout.setOnClickListener(clickListener);

        // These are the same rows initViews fetches again as telphoneItem and contactItem.
        telphoneLayout = (FrameLayout) findViewById(R.id.fl_interview_invite_telphone);
        contactLayout = (FrameLayout) findViewById(R.id.fl_interview_invite_contact);
        telphoneLayout.setOnClickListener(clickListener);
        contactLayout.setOnClickListener(clickListener);

        // Must run after setContentView, because it looks up child views inside the inflated rows.
        initViews();
    }

     /*
    * 处理面试地点和面试时间的返回结果
    */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the earlier
        // address and time in place.
        if(resultCode == RESULT_OK){
            if(requestCode==1){

                Bundle b = data.getExtras();
                if (b != null) {
                    // A missing key leaves the address empty, and validateAndSubmit rejects that
                    // like an unset address.
                    interviewAddress = b.getString("new_address", "");
                    ((TextView)addressItem.findViewById(R.id.item_tips)).setText("" + interviewAddress);
                }
            }
            // Request code 2 carries the time under the same "new_address" key; the tip shows it,
            // since validateAndSubmit reads the time from there.
            if(requestCode==2){

                Bundle b = data.getExtras();
                if (b != null) {
                    interviewTime = b.getString("new_address", "");
                    ((TextView)timeItem.findViewById(R.id.item_tips)).setText(interviewTime);
                }
            }
        }
    }
}
