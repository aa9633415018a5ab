/*
 * Seeds two events for a newly signed-in user and opens UserEventListActivity. One event started a
 * day ago and ends tomorrow; the other starts in two days. The first load must ask for view=all,
 * show both rows, and place the first row within the window. Clicking chip_prochaine must send
 * view=upcoming and leave only the later event in the list.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/** Job: a signed-in user sees their events and narrows them to the upcoming ones with a chip. */
@RunWith(RobolectricTestRunner.class)
public class UserEventListActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theUsersEventsAreListedAndTheUpcomingChipKeepsTheComingOne() throws Exception {
        BackendServer server = TestBackend.get();
        User me = TestBackend.signIn("Grace", "+242060000551");
        // day is 86,400,000 ms. The first event runs from now minus one day to now plus one day,
        // so it is already under way, while the second starts at now plus two days.
        long day = 86400000L, now = System.currentTimeMillis();
        server.addEvent(me.id, "Vente privée", now - day, now + day);
        long coming = server.addEvent(me.id, "Brocante du samedi", now + 2 * day, now + 3 * day);

        UserEventListActivity screen = Robolectric.buildActivity(UserEventListActivity.class).setup().get();
        waitFor(() -> screen.events.size() == 2 && !screen.loading);
        assertEquals("all", server.lastRequest("GET", "v2/users/events").param("view"));
        assertEquals(2, screen.binding.listView.getAdapter().getItemCount());
        // Runs pending main-looper work so the rows have their layout before their position is
        // read.
        ShadowLooper.idleMainLooper(); // the rows are laid out under the chips, within the screen
        View row = screen.binding.listView.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        // The row must have height, and its bottom must fit within its root view's height.
        assertTrue(row.getHeight() > 0 && at[1] + row.getHeight() <= row.getRootView().getHeight());

        screen.findViewById(com.lanridex.gartetia.R.id.chip_prochaine).performClick();
        // Both the request parameter and the list are waited on, because the two-event list stays
        // until the upcoming answer is handled.
        waitFor(() -> "upcoming".equals(server.lastRequest("GET", "v2/users/events").param("view"))
                && screen.events.size() == 1 && !screen.loading);
        assertEquals(coming, screen.events.get(0).id);
    }
}
