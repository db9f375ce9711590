package com.android.enterprisejobs.network;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response.Listener;

/**
 * Forwards a successful response to the handler, with what = 1, the body in obj and the request
 * code in arg1.
 */
class SuccessListener implements Listener<String> {

	final NetworkManager manager;
	final Handler handler;
	final int requestCode;

	SuccessListener(NetworkManager manager, Handler notifier, int resp) {
		this.manager = manager;
		this.handler = notifier;
		this.requestCode = resp;
	}

	public void postSuccess(String response) {
		// A null handler fails here, when the response arrives rather than when the request is
		// created.
		Message msg = handler.obtainMessage();
		msg.what = 1;
		msg.obj = response;
		msg.arg1 = requestCode;
		handler.sendMessage(msg);
	}

	@Override
	public void onResponse(String response) {
		postSuccess(response);
	}

}
