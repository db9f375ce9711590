/*
 * Volley string request that NetworkManager uses for both GET and POST. getHeaders returns a new
 * map holding only App-Type: android, so no header from the superclass is sent.
 * parseNetworkResponse defers to StringRequest, which decodes the body using the charset named in
 * the response headers.
 */
package com.android.enterprisejobs.network;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AppStringRequest extends StringRequest {

	final NetworkManager manager;
	
	AppStringRequest(NetworkManager manager, int method, String url,
			Listener<String> listener, ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.manager = manager;
	}

	@Override
	public Map<String, String> getHeaders() {
		HashMap<String, String> header = new HashMap<String, String>();
		header.put("App-Type", "android");
		return header;
	}
	
	@Override  
	protected Response<String> parseNetworkResponse(NetworkResponse response) {  
		return super.parseNetworkResponse(response);
	}
}
