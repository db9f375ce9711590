/*
 * Applies a choice from the company nature list: the entry at the clicked position in natureList
 * becomes lastNature, the picker layout is hidden, and the nature row's value text shows the
 * choice.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;

class CompanyNatureItemClickListener implements AdapterView.OnItemClickListener {
    final CompletedCompanyInfoActivity activity;

    CompanyNatureItemClickListener(CompletedCompanyInfoActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position is used directly as an index into natureList, so it must be a valid index
        // there.
        this.activity.lastNature = this.activity.natureList.get(position);
        this.activity.natureLayout.setVisibility(View.GONE);
        ((TextView) ((FrameLayout) this.activity.findViewById(R.id.fl_company_nature)).findViewById(R.id.item_value)).setText(this.activity.lastNature);
    }
}
