package com.android.enterprisejobs;

import org.junit.After;
import org.junit.Before;

import stubserver.ApiServer;

/** A test against a fresh stub API server, with the seeded company account logged in. */
public abstract class ServerTest {
	protected ApiServer server;

	/**
	 * This runs before each test, so every test starts with a new server and with uid 1 stored as
	 * a company.
	 */
	@Before
	public void startServer() throws Exception {
		server = TestServer.start();
		TestServer.login();
	}

	@After
	public void stopServer() {
		server.stop();
	}
}
