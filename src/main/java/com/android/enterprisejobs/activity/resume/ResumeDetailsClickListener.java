package com.android.enterprisejobs.activity.resume;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 * Maps the detail screen's buttons to the matching actions on ResumeDetailsActivity.
 */
class ResumeDetailsClickListener implements View.OnClickListener {

    final ResumeDetailsActivity activity;

    ResumeDetailsClickListener(ResumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.back_view:
                activity.finish();
                break;

            // "Not suitable" goes through the confirmation dialog before anything is sent.
            case R.id.rl_no_suitable:
                activity.confirmNotSuitable();
                break;
            case R.id.rl_contact_him:
                activity.callContact();
                break;
            case R.id.rl_interview_invite:
                activity.startInterviewInvite();
                break;

        }
    }
}
