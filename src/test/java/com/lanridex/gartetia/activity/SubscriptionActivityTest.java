/*
 * Checks SubscriptionActivity's two tabs against follow links written straight into the backend
 * store. One new user follows the signed-in user, who follows the backend's seller. The first tab,
 * whose fragment is an ActiveUserListFragment, must list the follower and render one row.
 * Selecting the second tab brings up an InactiveUserListFragment that must list the seller.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.userlist.ActiveUserListFragment;
import app.ui.userlist.BaseUserListFragment;
import app.ui.userlist.InactiveUserListFragment;
import stubs.backend.BackendServer;

/** Job: a user sees who follows them and whom they follow, in two tabs. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void followersAndFollowedAreListed() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000651", "secret");
        long fan = backend.addUser("Binta", "+242060000652", "secret");
        synchronized (backend.store()) {
            // Each link is a "followerId:followedId" string, so this line makes fan follow me.
            backend.store().follows.add(fan + ":" + me);
            // Here me follows the seller, and the second tab should show that seller.
            backend.store().follows.add(me + ":" + backend.sellerId());
        }
        // Signs in as me through the helper that TransactionActivityTest shares.
        TransactionActivityTest.signIn(me);

        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertEquals("Abonnés", screen.binding.tabLayout.getTabAt(0).getText().toString());
        BaseUserListFragment followers = (BaseUserListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ActiveUserListFragment).findFirst().get();
        // The follower list fills after the screen is built, so the test waits for exactly one
        // user.
        waitFor(() -> followers.users.size() == 1);
        assertEquals("Binta", followers.users.get(0).name);
        // A RecyclerView creates its rows only during layout, so the list is measured and laid out
        // by hand before its children are counted.
        followers.binding.recyclerView.measure(0, 0);
        followers.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, followers.binding.recyclerView.getChildCount());

        // The second fragment is looked up only after its tab is selected.
        screen.binding.tabLayout.getTabAt(1).select();
        BaseUserListFragment followed = (BaseUserListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InactiveUserListFragment).findFirst().get();
        waitFor(() -> followed.users.size() == 1);
        assertEquals(backend.sellerId(), followed.users.get(0).id);
    }
}
