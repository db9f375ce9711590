/*
 * Handles the description screen's toolbar: back leaves without setting a result, and save returns
 * the typed text to the caller.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.enterprisejobs.R;

class PostDescriptionClickListener implements View.OnClickListener {
    final PostDescriptioinActvity activity;

    PostDescriptionClickListener(PostDescriptioinActvity activity) 
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        switch(view.getId())
        {
        case R.id.back_view: 
            activity.finish();
            break;

        case R.id.right_text: 
        {
            String description = activity.descriptionEdit.getText().toString();
            // With empty text the screen stays open and shows a toast; the break leaves the switch
            // before any result is set.
            if("".equals(description))
            {
                Toast.makeText(activity, "当前未输入内容", Toast.LENGTH_SHORT).show();
                break;
            }
            Bundle bundle = new Bundle();
            // The text travels in the result Intent's extras under the key post_descriptioin, so
            // the receiving side must look it up with this exact spelling.
            bundle.putString("post_descriptioin", description);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // RESULT_OK plus the extras is what the starting activity receives once finish runs.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            break;
        }

        default:
            break;
        }
    }
}
