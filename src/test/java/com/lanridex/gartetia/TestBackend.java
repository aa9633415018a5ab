package com.lanridex.gartetia;

import static org.junit.Assert.assertTrue;

import com.lanridex.gartetia.model.User;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import okhttp3.OkHttpClient;
import stubs.backend.BackendServer;
import stubs.socket.SocketServer;

/**
 * The backend stand-in for the tests of one Robolectric sandbox: started once, on loopback, with the
 * chat socket stand-in. The app's API client reads the address from the system property api.url when
 * it is built (the socket client reads socket.url); one built before (by a test class that ran
 * earlier in the sandbox) is dropped. Call it from a @BeforeClass method:
 * Robolectric runs those before it creates the Application.
 */
public final class TestBackend {
    /**
     * Null until the first get(); after that, one server is shared by every test class in the
     * sandbox. Tests must undo what they add to its store, or allow for data left by other tests.
     */
    private static BackendServer server;
    private static SocketServer socket;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = BackendServer.start();
            // The property must be set before any API client is built. The two assignments below
            // drop clients already built in this sandbox, so that the next client reads api.url
            // afresh.
            System.setProperty("api.url", server.url());
            socket = SocketServer.start(); // the chat socket, told by the backend of each posted message
            server.setSocketServer(socket);
            System.setProperty("socket.url", socket.url());
            ApiClient.retrofit = null;
            ApiClient.publicRetrofit = null;
        }
        return server;
    }

    /** The chat socket stand-in, started with the backend stand-in. */
    public static synchronized SocketServer socket() {
        get();
        return socket;
    }

    /** Adds a user to the stand-in and signs the app in as that user, as the login code stores it. */
    public static User signIn(String name, String phone) {
        BackendServer server = get();
        User user = new User();
        user.id = server.addUser(name, phone, "secret");
        user.name = name;
        user.authToken = server.issueToken(user.id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        return user;
    }

    /**
     * Lets the stand-in's answers arrive: idles the main looper until the condition holds, for at
     * most a minute (a bound that a busy machine does not reach), and fails when it never does.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 60 000 ms of wall clock. Each pass sleeps 10 ms so the server threads
        // can answer, then runs what they posted to the main looper.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more after the loop, so a condition met on the last pass
        // still passes and a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    /** Whether every call of the app's API clients is answered; their callbacks then wait on the main looper. */
    public static boolean answered() {
        // Both casts assume the Retrofit instances use an OkHttpClient as call factory. Zero
        // running calls on both dispatchers means no response is still in flight.
        return ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher().runningCallsCount() == 0
                && ((OkHttpClient) ApiClient.getPublicRetrofit().callFactory()).dispatcher().runningCallsCount() == 0;
    }
}
