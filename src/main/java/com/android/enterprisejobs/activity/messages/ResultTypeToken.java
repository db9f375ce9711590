package com.android.enterprisejobs.activity.messages;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass is needed so Gson can read the Result type argument at runtime.
 */
class ResultTypeToken extends TypeToken<Result> {
    final MessageDetailsHandler handler;

    /**
     * The handler reference is held only by this field and is never read.
     */
    ResultTypeToken(MessageDetailsHandler handler) {
        this.handler = handler;
    }
}
