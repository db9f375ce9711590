/*
 * Routes clicks on the full-time job posting screen by view id. Selection rows hide the soft
 * keyboard and then make one of the activity's in-page popups visible (category, salary, area,
 * education, experience, sex, age). Text rows pass their own input field to showKeyboard.
 * Description, highlight tags and detailed address open other activities for a result with request
 * codes 1, 2 and 3, so the returned result can be matched by code. The send button hands off to
 * the activity's validateAndSubmit, and back closes popups before leaving.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;

// 点击事件监听
class PublishClickListener
    implements android.view.View.OnClickListener
{
    PublishClickListener(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
        case R.id.rl_post_publish_send:
            // Validation and the network request live in the activity; this listener only starts
            // them.
            activity.validateAndSubmit();
            // 发送信息
            break;
        case R.id.back_view:
            // The activity finishes only when dismissPopups returns false; a true result keeps the
            // screen open, so back first gives dismissPopups the chance to close a popup.
            if (!activity.dismissPopups()) {
                activity.finish();
            }
            // 返回按钮
            break;

        case R.id.post_publish_category:
            // The keyboard is hidden before the popup is shown so it is not left open over the
            // selection list.
            activity.hideKeyboard();
            activity.categoryPopup.setVisibility(View.VISIBLE);
            // 类别选择
            break;

        case R.id.post_publish_name:
            // Text rows open no popup; showKeyboard receives the row's own input field.
            activity.showKeyboard(activity.jobNameInput);
            // 职位名称
            break;

        case R.id.post_publish_pay_range:
            activity.hideKeyboard();
            activity.salaryPopup.setVisibility(View.VISIBLE);
            // 薪资范围
            break;

        case R.id.post_publish_persion_num_require:
            activity.showKeyboard(activity.headcountInput);
            // 招聘人数
            break;

        case R.id.post_publish_work_area:
            activity.hideKeyboard();
            activity.areaPopup.setVisibility(View.VISIBLE);
            // 工作地区
            break;

        case R.id.post_publish_education_require:
            activity.hideKeyboard();
            activity.educationPopup.setVisibility(View.VISIBLE);
            // 学历要求
            break;

        case R.id.post_publish_work_experience:
            activity.hideKeyboard();
            activity.experiencePopup.setVisibility(View.VISIBLE);
            // 经验要求
            break;

        case R.id.post_publish_describe:
            activity.hideKeyboard();
            // Request code 1 marks the description result; 2 and 3 below mark highlight tags and
            // address, so these three codes must stay distinct.
            activity.startActivityForResult(new Intent(activity, PostDescriptioinActvity.class), 1);
            // 职位描述
            break;

        case R.id.post_publish_post_bright_tag:
            activity.hideKeyboard();
            activity.startActivityForResult(new Intent(activity, AddBrightSpotActivity.class), 2);
            // 亮点标签
            break;

        case R.id.post_publish_sex_require:
            activity.hideKeyboard();
            activity.sexPopup.setVisibility(View.VISIBLE);
            // 性别要求
            break;

        case R.id.post_publish_age_require:
            activity.hideKeyboard();
            activity.agePopup.setVisibility(View.VISIBLE);
            // 年龄要求
            break;

        case R.id.post_publish_contact:
            activity.showKeyboard(activity.contactInput);
            // 联系人
            break;

        case R.id.post_publish_line_telphone:
            activity.showKeyboard(activity.landlineInput);
            // 座机
            break;

        case R.id.post_publish_telphone:
            activity.showKeyboard(activity.telephoneInput);
            // 电话
            break;

        case R.id.post_publish_email:
            activity.showKeyboard(activity.emailInput);
            // 邮箱
            break;

        case R.id.post_publish_work_addr:
            activity.hideKeyboard();
            Intent intent = new Intent(activity, CompanyLocationSelectActivity.class);
            Bundle bundle = new Bundle();
            // The value is put as the string "2" in a Bundle, not as an int, so the picker must
            // read it with getString.
            bundle.putString("type", "2");
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 3);
            // 详细地址
            break;
        }
    }

    final PublishFullTimeActivity activity;
}
