package com.lanridex.gartetia;

import stubs.backend.BackendServer;

/**
 * The backend stand-in for the tests of one Robolectric sandbox: started once, on loopback, before
 * the app builds its API client, which reads the address from the system property api.url.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("api.url", server.url());
        }
        return server;
    }
}
