/*
 * Supplies Gson with the PostCategoryDataResult type for parsing the category reply; the activity
 * reference it keeps is not read here.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.model.PostCategoryDataResult;
import com.google.gson.reflect.TypeToken;

class PostCategoryTypeToken extends TypeToken<PostCategoryDataResult> {
    final PublishFullTimeActivity activity;

    PostCategoryTypeToken(PublishFullTimeActivity activity) 
    {
        this.activity = activity;
    }
}
