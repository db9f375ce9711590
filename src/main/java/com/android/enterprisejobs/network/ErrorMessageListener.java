/*
 * Turns any Volley error into a handler message with what = -1 and arg1 set to the request code,
 * so the handler can tell which request failed. The error object itself is not passed on.
 */
package com.android.enterprisejobs.network;

import android.os.Handler;
import android.os.Message;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ErrorMessageListener implements ErrorListener {

	final NetworkManager manager;
	final Handler handler;
	final int requestCode;

	ErrorMessageListener(NetworkManager manager, Handler notifier, int requestCode) {
		this.manager = manager;
		this.handler = notifier;
		this.requestCode = requestCode;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Message msg = handler.obtainMessage();
		msg.what = -1;
		msg.arg1 = requestCode;
		handler.sendMessage(msg);
	}

}
