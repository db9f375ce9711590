/*
 * Opens the fragment's logo picker popup when the company logo is tapped; initViews creates
 * logoPicker before it attaches this listener.
 */
package com.android.enterprisejobs.message;

import android.view.View;

class LogoClickListener implements View.OnClickListener {
    final PersonalCenterFragment fragment;

    LogoClickListener(PersonalCenterFragment personalCenterFragment) {
        this.fragment = personalCenterFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.logoPicker.showAt();
    }
}
