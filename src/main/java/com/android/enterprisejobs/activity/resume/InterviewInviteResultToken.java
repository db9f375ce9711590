package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

/**
 * Anonymous-style subclass so Gson can read the generic Result type; the handler field is not used
 * in parsing.
 */
class InterviewInviteResultToken extends TypeToken<Result> {

    final InterviewInviteHandler handler;

    InterviewInviteResultToken(InterviewInviteHandler handler ) {
        this.handler = handler;
    }
}
