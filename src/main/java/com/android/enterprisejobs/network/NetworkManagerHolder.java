/*
 * Holds the NetworkManager that getInstance() returns; it is built without a Context, so it has no
 * request queue.
 */
package com.android.enterprisejobs.network;

class NetworkManagerHolder {
	static final NetworkManager INSTANCE = new NetworkManager();
}
