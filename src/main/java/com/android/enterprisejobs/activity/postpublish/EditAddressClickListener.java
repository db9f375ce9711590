/*
 * Dispatches clicks on the address screen by view id: one starts locating, one leaves, and one
 * submits the address.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;

import com.android.enterprisejobs.R;

class EditAddressClickListener implements View.OnClickListener {
    final EditAddressActivity activity;

    EditAddressClickListener(EditAddressActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.tv_location: 
            // Starts locating with a null argument and at once puts a status text in the location
            // label.
            activity.activate(null);
            activity.locationText.setText("\u5B9A\u4F4D\u4E2D...");
            break;

        case R.id.back_view: 
            activity.finish();
            break;

        case R.id.right_text: 
            activity.submitAddress();
            break;

        default:
            break;
        }
    }
}
