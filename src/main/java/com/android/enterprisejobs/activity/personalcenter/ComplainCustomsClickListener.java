/*
 * Closes the complaint screen when either the back view or the left title text is clicked; both
 * ids share one case, and clicks on any other view are ignored.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class ComplainCustomsClickListener implements View.OnClickListener {
    final ComplainCustomsActivity activity;

    ComplainCustomsClickListener(ComplainCustomsActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
            case R.id.left_text:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
