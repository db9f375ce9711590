/*
 * Click listener that does nothing: onClick switches on the view id, and that switch has only a
 * default branch that breaks.
 */
package com.android.enterprisejobs.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;

    EmptyClickListener(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            default:
                break;
        }
    }
}
