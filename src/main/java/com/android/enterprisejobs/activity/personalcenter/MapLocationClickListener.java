/*
 * Finishes the map location screen when back_view is clicked; unlike the other back listeners
 * here, left_text is not handled, so every other id is ignored.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;

import com.android.enterprisejobs.R;

class MapLocationClickListener implements View.OnClickListener {

    final MapLocationActivity activity;

    MapLocationClickListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_view:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
