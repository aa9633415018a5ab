/*
 * Opens the notification list for a fresh user with one seeded notification whose body holds a
 * bold tag and whose last argument is null. The row's more button must open a NotificationDialog
 * showing the text with the tag rendered away, with the picture hidden and the read action
 * visible. Opening the dialog alone must post nothing. Tapping read must post mark-as-read under
 * that user, flag the activity's first notification read and close the dialog, with no other
 * activity started.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.binding.PreferenceHelper;
import app.ui.dialog.NotificationDialog;
import stubs.backend.BackendServer;

/** Job: a notification's "more" button shows it whole in a dialog, from which it is marked read. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDialogTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theDialogShowsTheNotificationAndMarksItRead() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Iris", "+242060001303", "secret");
        JsonObject n;
        // Seeded while holding the store's monitor, the lock the other tests also take around
        // store access.
        synchronized (backend.store()) {
            n = backend.store().addNotification(me, "welcome", 0, "Promo", "Livraison <b>offerte</b> ce week-end.", null);
        }
        User user = new User();
        user.id = me;
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Two items are the unread label and this notification, so the row to open is at position
        // 1.
        waitFor(() -> !activity.loading && activity.adapter.getItemCount() == 2);
        activity.binding.notificationRecycler.measure(0, 0);
        activity.binding.notificationRecycler.layout(0, 0, 1080, 1920);
        View row = activity.binding.notificationRecycler.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.bt_more).performClick();
        NotificationDialog dialog = AppUpdateDialogTest.shown(activity, NotificationDialog.class);
        View shown = dialog.requireView();
        // getText() is the rendered text, so the bold tag from the seeded body must not appear in
        // it.
        assertEquals("Livraison offerte ce week-end.", ((TextView) shown.findViewById(R.id.tv_text)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.iv).getVisibility()); // no picture
        assertEquals(View.VISIBLE, shown.findViewById(R.id.lyt_read).getVisibility());
        // Showing the dialog must not mark the notification read; no request is recorded on the
        // path yet.
        assertNull(backend.lastRequest("POST", "users/notifications/" + n.get("id").getAsLong() + "/mark-as-read"));

        shown.findViewById(R.id.lyt_read).performClick();
        String path = "users/notifications/" + n.get("id").getAsLong() + "/mark-as-read";
        // The tap's request is asynchronous; lastRequest returns null until one is recorded.
        waitFor(() -> backend.lastRequest("POST", path) != null);
        assertEquals(me, (long) backend.lastRequest("POST", path).userId);
        // The activity's own list has no label entry, so the seeded notification is its entry 0
        // while it is adapter position 1.
        assertTrue(activity.notifications.get(0).read);
        // The dialog is dismissed after the read, so it leaves the fragment manager only some time
        // after the tap.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().contains(dialog));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity()); // the more button opens nothing else
    }
}
