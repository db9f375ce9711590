/*
 * Dispatches clicks on the password change screen by view id to ModifyPasswdActivity; views other
 * than the two handled ids are ignored.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class ModifyPasswdClickListener implements View.OnClickListener {

    final ModifyPasswdActivity activity;

    ModifyPasswdClickListener(ModifyPasswdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The confirm button calls submit; the back icon closes the screen.
            case R.id.tv_sure_modify:
                activity.submit();
                break;
            case R.id.back_view:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
