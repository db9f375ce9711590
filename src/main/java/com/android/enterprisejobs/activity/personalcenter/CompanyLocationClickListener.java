package com.android.enterprisejobs.activity.personalcenter;

import android.content.Intent;
import android.view.View;

import com.android.enterprisejobs.R;

/**
 * Handles clicks on the company location screen: back closes it, map select opens the picker.
 */
class CompanyLocationClickListener implements View.OnClickListener {
    final CompanyLocationActivity activity;

    CompanyLocationClickListener(CompanyLocationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                this.activity.finish();
                return;
            case R.id.ll_map_select_point:
                // Type "2" asks the picker for a contact address; request code 1 must match what the
                // activity checks in its result callback.
                this.activity.startActivityForResult(new Intent(this.activity, CompanyLocationSelectActivity.class).putExtra("type", "2"), 1);
                return;
            default:
                return;
        }
    }
}
