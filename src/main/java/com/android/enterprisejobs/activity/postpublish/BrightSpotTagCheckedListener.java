/*
 * Toggles a tag's checked state and keeps the view and the item in step by setting both to the
 * opposite of the view's current state.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.tagview.OnTagCheckedListener;
import com.android.enterprisejobs.tagview.TagItem;
import com.android.enterprisejobs.tagview.TagView;

class BrightSpotTagCheckedListener implements OnTagCheckedListener {
    final AddBrightSpotActivity activity;

    BrightSpotTagCheckedListener(AddBrightSpotActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTagCheck(TagView tagview, TagItem tagitem)
    {
        // The view's state alone decides the flip, so if the item had drifted from its view, the
        // item is overwritten to match the view.
        if(tagview.isChecked())
        {
            LogUtils.info("TAG", "1");
            tagview.setChecked(false);
            tagitem.setChecked(false);
        } else
        {
            LogUtils.info("TAG", "2");
            tagview.setChecked(true);
            tagitem.setChecked(true);
        }
    }

}
