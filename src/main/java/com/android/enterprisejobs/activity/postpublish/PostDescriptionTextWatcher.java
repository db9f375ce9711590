/*
 * Keeps the character counter and the save button in step with the description field on every
 * edit.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.text.Editable;
import android.text.TextWatcher;

class PostDescriptionTextWatcher implements TextWatcher {
    final PostDescriptioinActvity activity;

    PostDescriptionTextWatcher(PostDescriptioinActvity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        // Reads the field itself rather than the callback arguments. For "abc" the counter shows 3
        // and save is enabled; clearing the field shows 0 and disables save.
        int length = activity.descriptionEdit.getText().toString().length();
        activity.countView.setText("" + length);
        if(length > 0)
        {
            activity.saveView.setEnabled(true);
        } else
        {
            activity.saveView.setEnabled(false);
        }
    }
}
