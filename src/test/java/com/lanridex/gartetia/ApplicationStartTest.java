package com.lanridex.gartetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.binding.PreferenceHelper;
import stubs.backend.RecordedRequest;
import stubs.backend.Store;

/** The start: Application.onCreate closes the last session and SessionCallback keeps the new id. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void startLogsTheSessionAndStoresTheIdTheBackendGives() throws Exception {
        PreferenceHelper prefs = PreferenceHelper.getInstance(Application.instance);
        // The id is stored only once the backend answers the start's request; -1 means not yet.
        TestBackend.waitFor(() -> prefs.getLong("session_id", -1L) != -1L);
        RecordedRequest request = TestBackend.get().lastRequest("POST", "log-session");
        // first start: no stored session, no close time
        assertEquals("-1", request.param("last_id"));
        assertNull(request.param("last_date"));
        Store store = TestBackend.get().store();
        long stored = prefs.getLong("session_id", -1L);
        synchronized (store) { // a start of an earlier test's application may be answered after this one
            // The stored id must be one the backend created, not just any number.
            assertTrue(store.sessions.stream().anyMatch(session -> session.get("id").getAsLong() == stored));
        }
    }
}
