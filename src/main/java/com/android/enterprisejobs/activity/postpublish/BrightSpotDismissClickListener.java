/*
 * Closes the activity's input dialog without reading its text, so nothing typed there becomes a
 * tag.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;

class BrightSpotDismissClickListener implements View.OnClickListener {
    final AddBrightSpotActivity activity;

    BrightSpotDismissClickListener(AddBrightSpotActivity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.inputDialog.dismiss();
    }
}
