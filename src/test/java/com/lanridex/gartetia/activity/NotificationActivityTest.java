package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void listsTheUsersNotificationsAndReadingOneMarksItAndOpensItsAnnonce() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Lecteur", "+242060000401", "secret"); // a user of its own: no other test adds to its list
        // Any existing ad will do; its id is expected later in the detail intent's extra.
        long annonceId = backend.store().annonces.keySet().iterator().next();
        // The returned JSON carries the id the store assigned, which is used to build the
        // mark-as-read path.
        JsonObject n = backend.store().addNotification(me, "annonce", annonceId, "Annonce vue", "Votre annonce plaît.", null);
        User user = new User();
        user.id = me;
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);

        // Built after the user is saved, so the list is loaded for this user and token, as the
        // request's userId check confirms.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = activity.binding.notificationRecycler;
        // The list fills asynchronously, so the loading flag must clear before the RecyclerView is
        // laid out.
        waitFor(() -> !activity.loading);
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 0 holds this label, so the one seeded notification sits at position 1 and the
        // count is 2.
        assertEquals("Non lus", activity.adapter.getItem(0));
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(texts(row).contains("Votre annonce plaît."));

        row.performClick();
        String path = "users/notifications/" + n.get("id").getAsLong() + "/mark-as-read";
        // The click's request is asynchronous; this waits until at least one POST on that path is
        // recorded.
        waitFor(() -> !backend.requests("POST", path).isEmpty());
        assertEquals(me, (long) backend.lastRequest("POST", path).userId);
        assertTrue(backend.store().notifications.get(n.get("id").getAsLong()).get("readed").getAsBoolean());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(annonceId, next.getLongExtra("_annonce_id", 0));
        // the ad opened by its id shows its content once loaded
        AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class, next).setup().get();
        waitFor(() -> detail.annonce != null && detail.annonce.id == annonceId);
        // Runs pending main-thread work so any UI update queued after loading is applied before
        // visibility is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, detail.annonceBinding.contentLayout.getVisibility());
    }

    /**
     * Walks the tree depth-first: a TextView gives its text plus a newline, a ViewGroup joins its
     * children's results, and any other view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
