/*
 * Handles taps on the bind-email screen: the back icon and the left text both finish the activity,
 * and the auth-email button hands off to the activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class BindEmailClickListener implements View.OnClickListener {
	
	final BindEmailActivity activity;
    
    BindEmailClickListener (BindEmailActivity bindEmailActivity) {
        this.activity = bindEmailActivity;
    }

	@Override
	public void onClick(View v) {
		
		switch(v.getId()) {
		case R.id.back_view:
		case R.id.left_text:
			activity.finish();
			break;
		// This button only calls requestAuthEmail.
		case R.id.tv_get_auth_email:
			activity.requestAuthEmail();
			break;
        }
	}
}
