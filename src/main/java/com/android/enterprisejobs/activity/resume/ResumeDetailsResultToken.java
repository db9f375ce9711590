package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.model.ResumeDetailsResult;
import com.google.gson.reflect.TypeToken;

/**
 * Carries the generic type of ResumeDetailsResult for Gson; the handler field is not read.
 */
class ResumeDetailsResultToken extends TypeToken<ResumeDetailsResult> {

    final ResumeDetailsHandler handler;

    ResumeDetailsResultToken(ResumeDetailsHandler handler) {
        this.handler=handler;
    }
}
