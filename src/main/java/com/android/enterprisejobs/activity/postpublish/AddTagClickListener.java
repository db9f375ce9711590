/*
 * Adds a new highlight tag from the dialog's text field to the activity's tag list and refreshes
 * the tag view. An empty entry only shows a toast and leaves the dialog open.
 */
package com.android.enterprisejobs.activity.postpublish;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.tagview.TagItem;

class AddTagClickListener implements View.OnClickListener {
    final AddBrightSpotActivity activity;
    final EditText text;

    AddTagClickListener(AddBrightSpotActivity activity, EditText text) 
    {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view)
    {
        String title = text.getText().toString();
        // Only the exact empty string is rejected, so whitespace-only text still becomes a tag.
        if("".equals(title))
        {
            Toast.makeText(activity, "添加亮点为空", Toast.LENGTH_SHORT).show();
        } else
        {
            activity.inputDialog.dismiss();
            TagItem tagitem = new TagItem();
            // The id is the list size plus one, so with three tags already present the new tag
            // gets id 4.
            tagitem.setId(activity.tags.size() + 1);
            tagitem.setChecked(false);
            tagitem.setTitle(title);
            activity.tags.add(tagitem);
            activity.tagListView.setTags(activity.tags);
            LogUtils.info("TAG", "tags size=" + activity.tags.size());
        }
    }

}
