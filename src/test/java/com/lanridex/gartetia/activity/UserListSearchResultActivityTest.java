/*
 * Adds a user named Ornella and opens the search results with the keyword "ornella" in the intent.
 * It checks that the search request carried that keyword and that exactly this user is listed.
 * After the window is laid out so the list binds its row, a click on the row must start
 * UserProfilActivity with the same user passed as the "user" extra.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.user.UserProfilActivity;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;

/** Job: a search for people lists the matching users, and a tap opens the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class UserListSearchResultActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theMatchingUsersAreListedAndATapOpensTheProfile() throws Exception {
        BackendServer server = TestBackend.get();
        long ornella = server.addUser("Ornella", "+242060000521", "secret");
        // The keyword differs from the stored name only in case, so finding the user shows that
        // the search ignores case.
        Intent intent = new Intent(Application.instance, UserListSearchResultActivity.class).putExtra("keyword", "ornella");
        UserListSearchResultActivity screen = Robolectric.buildActivity(UserListSearchResultActivity.class, intent).setup().get();
        // The results arrive after setup returns, so the test waits for a non-empty list and for
        // loading to end.
        waitFor(() -> !screen.users.isEmpty() && !screen.loading);
        assertEquals("ornella", server.lastRequest("GET", "v2/search/users").param("keyword"));
        assertEquals(1, screen.users.size());
        assertEquals(ornella, screen.users.get(0).id);

        // The RecyclerView has no child rows until it is laid out, so there would be nothing to
        // count or click.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(1, screen.binding.recyclerView.getChildCount());
        screen.binding.recyclerView.getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them, so the intent is read
        // from the activity's shadow.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ornella, ((User) next.getSerializableExtra("user")).id);
    }
}
