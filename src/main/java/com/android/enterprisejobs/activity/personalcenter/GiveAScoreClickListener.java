package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

/**
 * Finishes GiveAScoreActivity when back_view or left_text is clicked; any other id falls through
 * to default and is ignored.
 */
class GiveAScoreClickListener implements View.OnClickListener {

    final GiveAScoreActivity activity;

    GiveAScoreClickListener(GiveAScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
            case R.id.left_text:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
