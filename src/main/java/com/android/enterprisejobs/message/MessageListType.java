/*
 * Gson type token for MessageResult, used when parsing first-page message replies; it keeps the
 * handler that created it.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.reflect.TypeToken;

class MessageListType extends TypeToken<MessageResult> {
	final MessageHandler handler;

	MessageListType(MessageHandler messagehandler) {
		handler = messagehandler;
	}
}
