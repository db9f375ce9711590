package com.android.enterprisejobs.activity.resume;

import android.content.Intent;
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
import com.android.enterprisejobs.common.StringUtils;
import com.android.enterprisejobs.model.ResumeDetailsCreData;
import com.android.enterprisejobs.model.ResumeDetailsData;
import com.android.enterprisejobs.model.ResumeDetailsEduData;
import com.android.enterprisejobs.model.ResumeDetailsLanData;
import com.android.enterprisejobs.model.ResumeDetailsProjectData;
import com.android.enterprisejobs.model.ResumeDetailsResult;
import com.android.enterprisejobs.model.ResumeDetailsWorkData;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

public class ResumeDetailsActivity extends BaseActivity {

    private static final String TAG = ResumeDetailsActivity.class.getName();

    String resumeId = "";
    String postId = "";


    private TextView titleText;
    private ImageView backView;

    private RelativeLayout contactHimLayout;
    private RelativeLayout noSuitableLayout;
    private RelativeLayout interviewInviteLayout;


    private ImageView userHeadImage;

    private TextView userName;
    private TextView workLocation;
    private TextView sexText;
    private ImageView sexImage;
    private TextView ageText;
    private TextView workExperienceText;
    private TextView educationText;
    private TextView maritalStatusText;

    private TextView strengthText;
    private TextView workExperienceList;
    private TextView jobObjectiveText;
    private TextView selfAppraisalText;
    private TextView projectExperienceText;
    private TextView educationExperienceText;
    private TextView certificateText;
    private TextView schoolStudyStatusText;
    private TextView schoolWorkExperienceText;
    private TextView schoolLanguageText;
    private String telephone = "";
    private String address = "";

    View.OnClickListener clickListener = new ResumeDetailsClickListener(this);

    final int TYPE_ACTION = 0;
    final int TYPE_DETAIL = 1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_resume_details);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Each extra falls back to an empty string when absent, so later checks only need to
            // test for "".
            resumeId = bundle.getString("id", "");
            postId = bundle.getString("post_id", "");
            address = bundle.getString("address", "");
        }

        // Without a resume id there is nothing to load, so the screen closes before any view
        // lookups or network calls are made.
        if (resumeId == null || "".equals(resumeId)) {
            Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            titleText = (TextView) findViewById(R.id.title_text);
            titleText.setText("简历查看");

            backView = (ImageView) findViewById(R.id.back_view);
            backView.setOnClickListener(clickListener);
            backView.setVisibility(View.VISIBLE);

            contactHimLayout= (RelativeLayout) findViewById(R.id.rl_contact_him);
            noSuitableLayout= (RelativeLayout) findViewById(R.id.rl_no_suitable);
            contactHimLayout.setOnClickListener(clickListener);
            noSuitableLayout.setOnClickListener(clickListener);

            interviewInviteLayout= (RelativeLayout) findViewById(R.id.rl_interview_invite);
            interviewInviteLayout.setOnClickListener(clickListener);

            userHeadImage = (ImageView) findViewById(R.id.iv_user_head_image);

            userName = (TextView) findViewById(R.id.tv_user_name);
            workLocation = (TextView) findViewById(R.id.tv_work_location);
            sexText = (TextView) findViewById(R.id.tv_sex);
            sexImage = (ImageView) findViewById(R.id.iv_sex);
            ageText = (TextView) findViewById(R.id.tv_age);
            workExperienceText = (TextView) findViewById(R.id.tv_work_experience);
            educationText = (TextView) findViewById(R.id.tv_education);
            maritalStatusText = (TextView) findViewById(R.id.tv_marital_status);

            strengthText = (TextView) findViewById(R.id.tv_resume_item_strength);
            workExperienceList = (TextView) findViewById(R.id.tv_resume_item_work_experience);
            jobObjectiveText = (TextView) findViewById(R.id.tv_resume_item_job_objective);
            selfAppraisalText = (TextView) findViewById(R.id.tv_resume_item_self_appraisal);
            projectExperienceText = (TextView) findViewById(R.id.tv_resume_item_project_experience);
            educationExperienceText = (TextView) findViewById(R.id.tv_resume_item_education_experience);
            certificateText = (TextView) findViewById(R.id.tv_resume_item_centificate);
            schoolStudyStatusText = (TextView) findViewById(R.id.tv_resume_item_school_study_staus);
            schoolWorkExperienceText = (TextView) findViewById(R.id.tv_resume_item_school_work_experience);
            schoolLanguageText = (TextView) findViewById(R.id.tv_resume_item_school_language);

            loadResumeDetails();

        }
    }

    /**
     * Receives responses for both the detail load and the refuse action; msg.arg1 carries the
     * request type that tells them apart.
     */
    private Handler handler = new ResumeDetailsHandler(this);


    /**
     * Load resume data
     */
    private void loadResumeDetails() {
        // The id is appended unencoded, so it must already be URL-safe.
        String params = "act=resumeshow&id=" + resumeId;
        String url = ApiConfig.apiUrl + params;

        // TYPE_DETAIL (1) is the request type that ResumeDetailsHandler routes to fillResumeData.
        StringRequest stringRequest = store.createRequest(url, handler,
                TYPE_DETAIL);

        // 15 s initial timeout, up to 2 retries, and the timeout doubles on each retry (15 s, 30
        // s, 60 s).
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 2,
                2.0F));
        store.getRequestQueue().add(stringRequest);
    }

    /**
     * Renders a successful detail response into the views. Each list section becomes one block per
     * entry, separated by blank lines; an empty list leaves its section blank.
     */
    void fillResumeData(ResumeDetailsResult data) {
        LogUtils.info(TAG, "" + data.toString());
        ResumeDetailsData info = data.getInfo();

        ArrayList<ResumeDetailsWorkData> workDetails = data.getResumeDetailsWorkData();
        ArrayList<ResumeDetailsEduData> eduDetails = data.getResumeDetailsEduData();
        ArrayList<ResumeDetailsCreData> creDetails = data.getResumeDetailsCreData();
        ArrayList<ResumeDetailsLanData> lanDetails = data.getResumeDetailsLanData();
        ArrayList<ResumeDetailsProjectData> projectDetails = data.getResumeDetailsProjectData();

        // Prefixing "" turns a null photo value into the text "null" rather than passing null to
        // the loader.
        String headImageUrl = "" + info.getPhoto();

        // The same placeholder image is used while loading, on an empty URL and on failure, so the
        // head image is never left blank.
        ImageLoaderHelper.getInstance().display(headImageUrl, userHeadImage,
                R.mipmap.icon_user_logo, R.mipmap.icon_user_logo,
                R.mipmap.icon_user_logo, DensityUtil.dip2px(this, 60), true, new ResumeImageLoadingListener(this));


        userName.setText("" + info.getfullname());
        workLocation.setText("" + info.getdistrict_cn());
        selfAppraisalText.setText("" + info.getspecialty());
        String sex = info.getsex_cn();
        sexText.setText(sex);
        // Any value other than "男", including null, shows the female icon.
        if ("男".equals(sex)) {
            sexImage.setBackgroundResource(R.mipmap.icon_sex_man);
        } else {
            sexImage.setBackgroundResource(R.mipmap.icon_sex_woman);
        }

        ageText.setText("" + info.getage());
        workExperienceText.setText("" + info.getexperience_cn());
        educationText.setText("" + info.geteducation_cn());
        maritalStatusText.setText("" + info.getmarriage_cn());
        // Stored for callContact; this may be null, which StringUtils.isNullOrEmpty is relied on to
        // reject.
        telephone = info.gettelephone();

        StringBuffer strength = new StringBuffer("");


        strengthText.setText(strength);

        StringBuffer workExperience = new StringBuffer("");

        // Example entry: "2012/3-2015/6 Acme Engineer Built X" followed by a blank line.
        for (int i = 0; i < workDetails.size(); i++) {

            ResumeDetailsWorkData workDetailItem = workDetails.get(i);

            workExperience.append(workDetailItem.getstartyear());
            workExperience.append("/");
            workExperience.append(workDetailItem.getstartmonth());
            workExperience.append("-");
            workExperience.append(workDetailItem.getendyear());
            workExperience.append("/");
            workExperience.append(workDetailItem.getendmonth());
            workExperience.append(" ");
            workExperience.append(workDetailItem.getcompanyname() + " ");
            workExperience.append(workDetailItem.getjobs() + " ");
            workExperience.append(workDetailItem.getachievements() + "\n\n");
        }

        workExperienceList.setText(workExperience.toString());
        jobObjectiveText.setText("");
        projectExperienceText.setText("");

        StringBuffer educationExperience = new StringBuffer("");

        for (int i = 0; i < eduDetails.size(); i++) {

            ResumeDetailsEduData eduDetailItem = eduDetails.get(i);

            educationExperience.append(eduDetailItem.getstartyear());
            educationExperience.append("/");
            educationExperience.append(eduDetailItem.getstartmonth());
            educationExperience.append("-");
            educationExperience.append(eduDetailItem.getendyear());
            educationExperience.append("/");
            educationExperience.append(eduDetailItem.getendmonth());
            educationExperience.append(" ");
            educationExperience.append(eduDetailItem.getschool() + " ");
            educationExperience.append(eduDetailItem.getspeciality() + " ");
            educationExperience.append(eduDetailItem.geteducation_cn() + "\n\n");

        }
        // The project buffer below fills projectExperienceText, overwriting the empty text set
        // earlier.
        educationExperienceText.setText(educationExperience.toString());

        StringBuffer cretificates = new StringBuffer("");

        for (int i = 0; i < creDetails.size(); i++) {
            ResumeDetailsCreData creDetailItem = creDetails.get(i);

            // Certificate lines read as "year/month name", e.g. "2014/7 CET-6".
            cretificates.append(creDetailItem.getyear());
            cretificates.append("/" + creDetailItem.getmonth());
            cretificates.append(" ");
            cretificates.append(creDetailItem.getname());
            cretificates.append("\n\n");
        }

        certificateText.setText(cretificates.toString());
        schoolStudyStatusText.setText("");
        schoolWorkExperienceText.setText("");

        StringBuffer lanContent = new StringBuffer("");
        for (int i = 0; i < lanDetails.size(); i++) {
            ResumeDetailsLanData lanDetailItem = lanDetails.get(i);
            lanContent.append(lanDetailItem.getlanguage_cn());
            lanContent.append(" " + lanDetailItem.getlevel_cn());
            lanContent.append("\n\n");
        }

        schoolLanguageText.setText(lanContent.toString());

        StringBuffer projectContent = new StringBuffer("");

        for (int i = 0; i < projectDetails.size(); i++) {
            ResumeDetailsProjectData projectDetailItem = projectDetails.get(i);

            projectContent.append(projectDetailItem.getstartyear());
            projectContent.append("/");
            projectContent.append(projectDetailItem.getstartmonth());
            projectContent.append("-");
            projectContent.append(projectDetailItem.getendyear());
            projectContent.append("/");
            projectContent.append(projectDetailItem.getendmonth());
            projectContent.append(" ");
            projectContent.append(projectDetailItem.getprojectname() + " ");
            projectContent.append(projectDetailItem.getrole() + "\n");
            projectContent.append("项目描述:\n ");
            projectContent.append(projectDetailItem.getdescription() + "\n\n");


        }

        projectExperienceText.setText(projectContent.toString());

    }

    /**
     * The invite screen expects the job under "jobs_id", while this screen reads it from
     * "post_id".
     */
    final void startInterviewInvite() {
        Intent intent = new Intent(ResumeDetailsActivity.this, InterviewInviteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + resumeId);
        bundle.putString("jobs_id", "" + postId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The number is captured when the dialog opens, so the confirm callback dials the number shown
     * in the dialog.
     */
    final void callContact() {
        if (StringUtils.isNullOrEmpty(this.telephone)) {
            Toast.makeText(this, "电话号为空", Toast.LENGTH_SHORT).show();
        } else {
            final String phone = this.telephone;
            DialogManager.getInstance().showChooseDialog(this, null,
                    phone, -1, new CallConfirmCallback(this, phone), new CallCancelCallback(this),
                    "拨打", "取消", true, false);
        }

    }

    /**
     * Asks for confirmation before marking the resume as unsuitable;
     * NotSuitableConfirmCallback sends the refusal.
     */
    final void confirmNotSuitable() {
        DialogManager.getInstance().showChooseDialog(this, null, "确定不合适?",
                -1, new NotSuitableConfirmCallback(this), new NotSuitableCancelCallback(this),
                "确定", "取消", true, false);
    }

    /**
     * requestType only decides whether the loading dialog is shown; requestCode becomes msg.arg1
     * and selects the response branch in ResumeDetailsHandler.
     */
    final void refuseResume(final String postId,final String resumeId,final int requestType,final int requestCode) {

        if (requestType == TYPE_DETAIL) {
            LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
        }

        // The query keys "jobid" and "resuneid" are sent exactly as written here.
        String params = "act=refuse&jobid=" + postId
                + "&resuneid="+resumeId;
        String url = ApiConfig.apiUrl + params;

        LogUtils.info(TAG, "url=" + url);


        StringRequest stringRequest = store.createRequest(url, handler, requestCode);

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                15000, 2,
                2.0F));
        store.getRequestQueue().add(stringRequest);

    }

}
