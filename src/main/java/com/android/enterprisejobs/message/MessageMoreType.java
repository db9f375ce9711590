/*
 * Gson type token for MessageResult, used when parsing load-more message replies; it keeps the
 * handler that created it.
 */
package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.MessageResult;
import com.google.gson.reflect.TypeToken;

class MessageMoreType extends TypeToken<MessageResult> {
	final MessageHandler handler;

	MessageMoreType(MessageHandler messagehandler) {
		handler = messagehandler;
	}
}
