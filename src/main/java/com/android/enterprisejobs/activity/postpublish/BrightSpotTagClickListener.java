/*
 * Flips the checked flag of the stored tag whose id matches the clicked item, then pushes the
 * whole list back to the tag view.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.tagview.OnTagClickListener;
import com.android.enterprisejobs.tagview.TagItem;
import com.android.enterprisejobs.tagview.TagView;

class BrightSpotTagClickListener implements OnTagClickListener {
    final AddBrightSpotActivity activity;

    BrightSpotTagClickListener(AddBrightSpotActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTagClick(TagView tagview, TagItem tagitem)
    {
        for(int i = 0; i < activity.tags.size(); i++)
        {
            if(tagitem.getId() != activity.tags.get(i).getId())
                continue;
            // The new state is the opposite of the clicked item's flag, not the stored tag's flag,
            // so the two are expected to agree.
            if(tagitem.isChecked())
            {
                activity.tags.get(i).setChecked(false);
            } else
            {
                activity.tags.get(i).setChecked(true);
            }
            // This runs only on an id match; if no tag matches, the view is not refreshed.
            activity.tagListView.setTags(activity.tags);
        }

    }

}
