package com.lanridex.gartetia;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import stubs.backend.BackendServer;

/**
 * The backend stand-in for the tests of one Robolectric sandbox: started once, on loopback. The app's
 * API client reads the address from the system property api.url when it is built; one built before
 * (by a test class that ran earlier in the sandbox) is dropped. Call it from a @BeforeClass method:
 * Robolectric runs those before it creates the Application.
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start();
            System.setProperty("api.url", server.url());
            ApiClient.retrofit = null;
            ApiClient.publicRetrofit = null;
        }
        return server;
    }

    /**
     * Lets the stand-in's answers arrive: idles the main looper until the condition holds, for at
     * most five seconds, and fails when it never does.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
