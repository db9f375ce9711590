/*
 * Hides the nature picker overlay on any touch of the view it is attached to, returning true so
 * the event is consumed.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.MotionEvent;
import android.view.View;

class NatureDropdownTouchListener implements View.OnTouchListener {

	final PCenterCompanyInfoActivity activity;
    
    NatureDropdownTouchListener (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		activity.natureLayout.setVisibility(View.GONE);
        
		return true;
	}
}
