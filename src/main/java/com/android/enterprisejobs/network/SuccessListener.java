package com.android.enterprisejobs.network;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response.Listener;
import com.google.gson.JsonParser;

/**
 * Forwards a successful response to the handler, with what = 1, the body in obj and the request
 * code in arg1. A body that is no JSON object, such as an empty one or an error page, goes on as a
 * failed request (what = -1), since every handler reads a JSON object.
 */
class SuccessListener implements Listener<String> {

	final NetworkManager manager;
	final Handler handler;
	final int requestCode;

	SuccessListener(NetworkManager manager, Handler notifier, int requestCode) {
		this.manager = manager;
		this.handler = notifier;
		this.requestCode = requestCode;
	}

	public void postResponse(String response) {
		// A null handler fails here, when the response arrives rather than when the request is
		// created.
		Message msg = handler.obtainMessage();
		msg.what = isJsonObject(response) ? 1 : -1;
		msg.obj = response;
		msg.arg1 = requestCode;
		handler.sendMessage(msg);
	}

	private static boolean isJsonObject(String response) {
		try {
			return JsonParser.parseString(response).isJsonObject();
		} catch (RuntimeException e) {
			return false;
		}
	}

	@Override
	public void onResponse(String response) {
		postResponse(response);
	}

}
