/*
 * Opens the phone and email binding screens for a result, with request code 1 for phone and 2 for
 * email so the activity can tell their replies apart; the back view closes the screen.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.view.View;

import com.android.enterprisejobs.R;

class WaysBindClickListener implements View.OnClickListener {
    final WaysBindActivity activity;

    WaysBindClickListener(WaysBindActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_bind_mobile_phone:
                this.activity.startActivityForResult(new Intent(this.activity, BindMobilePhoneActivity.class), 1);
                return;
            case R.id.fl_bind_email:
                this.activity.startActivityForResult(new Intent(this.activity, BindEmailActivity.class), 2);
                return;
            case R.id.back_view:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
