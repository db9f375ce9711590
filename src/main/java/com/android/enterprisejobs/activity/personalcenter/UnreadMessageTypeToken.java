package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type MessageResult to parse a reply that appends a page.
 */
class UnreadMessageTypeToken extends TypeToken<MessageResult> {
    final SystemNoticeHandler handler;

    UnreadMessageTypeToken(SystemNoticeHandler handler) {
        this.handler = handler;
    }
}
