package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type MessageResult to parse a reply that appends a page.
 */
class MoreMessagesTypeToken extends TypeToken<MessageResult> {
    final SystemNoticeHandler handler;

    /**
     * Subclassing TypeToken keeps MessageResult as the generic type Gson can read at runtime.
     */
    MoreMessagesTypeToken(SystemNoticeHandler handler) {
        this.handler = handler;
    }
}
