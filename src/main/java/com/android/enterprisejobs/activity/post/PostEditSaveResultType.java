package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.AreaDataResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for AreaDataResult. The activity it is given is only stored.
 */
class PostEditSaveResultType extends TypeToken<AreaDataResult> {

    final PostEditSaveActivity activity;

    PostEditSaveResultType(PostEditSaveActivity activity) {
        this.activity = activity;
    }
}
