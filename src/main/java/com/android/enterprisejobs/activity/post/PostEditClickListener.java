/*
 * Routes clicks on the post-editing screen by view id. Seven selector rows hide the keyboard and
 * make their popup overlay visible; the touch and item listeners in this package hide them again.
 * The description, work-address and bright-spot rows open another screen for a result, which comes
 * back to the activity's onActivityResult under the request code used here. The send button calls
 * validateAndSave, and the back view closes the screen only when hidePopups returns false.
 */
package com.android.enterprisejobs.activity.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.activity.personalcenter.CompanyLocationSelectActivity;
import com.android.enterprisejobs.activity.postpublish.AddBrightSpotActivity;
import com.android.enterprisejobs.activity.postpublish.PostDescriptioinActvity;

class PostEditClickListener implements View.OnClickListener {

    final PostEditSaveActivity postEditSaveActivity;

    PostEditClickListener(PostEditSaveActivity activity) {
        this.postEditSaveActivity = activity;
    }

    @Override public void onClick(View v) {
        // Declared once so the three launching cases can share it; it stays null for every other
        // id.
        Intent intent = null;

        switch (v.getId()) {
            // Each popup case calls hideKeyboard before showing its overlay; popups are shown by
            // visibility only, so a repeated tap just keeps one VISIBLE.
            case R.id.post_publish_category:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.categoryPopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_work_area:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.workAreaPopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_pay_range:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.payPopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_work_experience:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.experiencePopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_education_require:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.educationPopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_sex_require:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.sexPopup.setVisibility(View.VISIBLE);
                break;

            case R.id.post_publish_age_require:
                this.postEditSaveActivity.hideKeyboard();
                this.postEditSaveActivity.agePopup.setVisibility(View.VISIBLE);
                break;

            // Unlike the other rows, send does not call hideKeyboard first.
            case R.id.rl_post_publish_send:
                this.postEditSaveActivity.validateAndSave();
                break;

            case R.id.post_publish_describe:
                this.postEditSaveActivity.hideKeyboard();
                intent = new Intent(this.postEditSaveActivity, PostDescriptioinActvity.class);
                // Uses the request code held on the activity, so the activity's result handling
                // must compare against that same field.
                this.postEditSaveActivity.startActivityForResult(intent,
                        this.postEditSaveActivity.descriptionRequestCode);
                break;

            case R.id.post_publish_work_addr:
                this.postEditSaveActivity.hideKeyboard();
                intent = new Intent(this.postEditSaveActivity, CompanyLocationSelectActivity.class);
                Bundle bundle = new Bundle();
                // The type is passed as the string "2", not an int, so the receiving screen has to
                // read it with getString.
                bundle.putString("type", "2");
                intent.putExtras(bundle);
                // This request uses the literal 3 rather than an activity field, so the activity's
                // result handling must match that literal.
                this.postEditSaveActivity.startActivityForResult(intent, 3);
                break;

            case R.id.post_publish_post_bright_tag:
                this.postEditSaveActivity.hideKeyboard();
                intent = new Intent(this.postEditSaveActivity, AddBrightSpotActivity.class);
                this.postEditSaveActivity.startActivityForResult(intent,
                        this.postEditSaveActivity.brightSpotRequestCode);
                break;

            case R.id.back_view:
                // When hidePopups returns true the screen stays open; finish runs only when it
                // returns false.
                if (!this.postEditSaveActivity.hidePopups()) {
                    this.postEditSaveActivity.finish();
                }
                break;
            default:
                break;
        }
    }
}
