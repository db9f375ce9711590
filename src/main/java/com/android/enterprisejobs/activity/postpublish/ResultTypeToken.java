/*
 * Gives Gson the Result type for parsing the arg1 1 reply in PublishFullTimeHandler; the handler
 * reference is only stored.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class ResultTypeToken extends TypeToken<Result> {
    final PublishFullTimeHandler handler;

    ResultTypeToken(PublishFullTimeHandler handler)  {
        this.handler = handler;
    }
}
