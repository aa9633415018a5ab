package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Job: the feed of products lists the ads of the sellers the user follows. */
@RunWith(RobolectricTestRunner.class)
public class ProductFeedActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theFollowedSellersAdsAreListed() throws Exception {
        BackendServer server = TestBackend.get();
        User user = new User();
        user.id = server.addUser("Gigi", "+242060000087", "secret");
        user.authToken = server.issueToken(user.id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        synchronized (server.store()) {
            server.store().follows.add(user.id + ":" + server.sellerId());
        }

        ProductFeedActivity feed = Robolectric.buildActivity(ProductFeedActivity.class).setup().get();
        // Polls until six ads are held and the recycler has an adapter, because the checks below
        // read both.
        waitFor(() -> feed.annonces.size() == 6 && feed.binding.annonceRecycler.getAdapter() != null);
        assertEquals(Long.valueOf(user.id), server.lastRequest("GET", "v2/annonces/user/following").userId);
        assertTrue(feed.annonces.stream().allMatch(a -> a.user.id == server.sellerId()));
        assertEquals(1, feed.binding.annonceRecycler.getAdapter().getItemCount()); // the followed seller
        // Until a measure and layout pass runs, the RecyclerView creates no child views, so the
        // child count below would be zero.
        UserActivityTest.layOut(feed.getWindow().getDecorView());
        assertEquals(6, feed.recyclerView.getChildCount());
        assertTrue(feed.recyclerView.getChildAt(5).getHeight() > 0); // the ads are laid out on the screen
        waitFor(() -> !feed.loading);
        assertTrue(AnnonceListActivityTest.drawerOpensOn(feed.filterButton, feed.drawerLayout)); // Filter opens the panel
    }
}
