package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type for the plain Result returned by the refusal action; the handler field is not read.
 */
class ResumeActionResultToken extends TypeToken<Result> {

    final ResumeDetailsHandler handler;

    ResumeActionResultToken(ResumeDetailsHandler handler) {
        this.handler=handler;
    }
}
