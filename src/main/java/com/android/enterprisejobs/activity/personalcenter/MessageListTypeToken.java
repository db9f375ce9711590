package com.android.enterprisejobs.activity.personalcenter;

import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the type MessageResult to parse a reply that replaces the list.
 */
class MessageListTypeToken extends TypeToken<MessageResult> {
    final SystemNoticeHandler handler;

    MessageListTypeToken(SystemNoticeHandler handler) {
        this.handler = handler;
    }
}
