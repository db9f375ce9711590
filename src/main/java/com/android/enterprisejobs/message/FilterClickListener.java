/*
 * Opens the fragment's job filter popup when the title text or the centre header area is clicked,
 * anchoring the popup under the clicked view.
 */
package com.android.enterprisejobs.message;

import android.view.View;

import com.android.enterprisejobs.R;

class FilterClickListener implements View.OnClickListener{

    final ResumeListFragment fragment;

    FilterClickListener(ResumeListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_text:
            case R.id.center_content:{
                fragment.showFilterPopup(view);
                break;
            }
        }
    }
}
