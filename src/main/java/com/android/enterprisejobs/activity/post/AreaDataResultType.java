/*
 * Gson TypeToken subclass giving AreaDataResult as the type to parse into; it holds the
 * PostEditSaveActivity passed in.
 */
package com.android.enterprisejobs.activity.post;

import com.android.enterprisejobs.model.AreaDataResult;
import com.google.gson.reflect.TypeToken;

class AreaDataResultType extends TypeToken<AreaDataResult> {

    final PostEditSaveActivity activity;

    AreaDataResultType(PostEditSaveActivity activity) {
        this.activity = activity;
    }
}
