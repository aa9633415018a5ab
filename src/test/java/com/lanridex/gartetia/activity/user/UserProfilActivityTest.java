/*
 * Drives the seller profile screens under Robolectric against the shared backend server from
 * TestBackend. Each test signs a user in, reads or seeds the server's store under its lock, builds
 * each activity from the intent the previous screen started, and polls with waitFor until loads
 * settle before asserting on views, fields and recorded requests. The first test goes from ad
 * detail to the profile, follows, checks the follow list and unfollows. The other two exercise the
 * ratings screen, reached from the profile's contact button or opened directly, including its
 * second page.
 */
package com.lanridex.gartetia.activity.user;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.PeolpeFollowListActivity;
import com.lanridex.gartetia.activity.UserDetailActivity;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/** Job: a signed-in buyer opens the seller of an ad, follows them, finds them among the followed, and unfollows. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilActivityTest {

    /**
     * Calling TestBackend.get() before any test builds the backend before the first activity
     * starts; each test calls it again for its own handle to the server.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theSellerOfAnAdIsFollowedListedAndUnfollowed() throws Exception {
        BackendServer server = TestBackend.get();
        User me = TestBackend.signIn("Binta", "+242060000501");
        long seller = server.sellerId();
        long annonceId;
        // The store is read under its own lock, as the seeding code in the other tests also does;
        // the first key of the annonces map picks a stored ad.
        synchronized (server.store()) {
            annonceId = server.store().annonces.keySet().iterator().next();
        }
        AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class,
                AnnonceDetailActivity.newIntentById(Application.instance, annonceId)).setup().get();
        // Clicking the seller card is only meaningful once the ad has loaded and the loading flag
        // is cleared.
        waitFor(() -> detail.annonce != null && !detail.isLoading);
        detail.annonceBinding.sellerCard.performClick();
        // The seller card starts the profile for a result, and the captured intent is reused below
        // so the profile gets the same extras.
        Intent next = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(UserProfilActivity.class.getName(), next.getComponent().getClassName());

        UserProfilActivity profile = Robolectric.buildActivity(UserProfilActivity.class, next).setup().get();
        // Waits for six listed ads and for TestBackend.answered() together, so the assertions
        // below see a settled screen.
        waitFor(() -> profile.annonces.size() == 6 && TestBackend.answered());
        ShadowLooper.idleMainLooper(); // the user's own load is shown before the follow is answered
        assertEquals("Vendeur", profile.binding.ratingText.getText().toString());

        // The same POST path serves both follow and unfollow, as the second click below shows, and
        // keys the server's request log.
        String follow = "v2/users/" + seller + "/follow";
        profile.binding.followButton.performClick();
        waitFor(() -> server.lastRequest("POST", follow) != null && profile.binding.followButton.isEnabled());
        // The server recorded the signed-in user's id on the request, so the follow is sent on
        // behalf of the user from signIn.
        assertEquals(Long.valueOf(me.id), server.lastRequest("POST", follow).userId);
        assertTrue(profile.user.following);
        // The follower count is read from the server's user record; the profile shows it in
        // priceText.
        long followers = server.user(seller).get("follower_count").getAsLong(); // the counter shows the server's count
        assertEquals(String.valueOf(followers), profile.binding.priceText.getText().toString());
        // The profile sets a result carrying the updated User under "user", so the screen that
        // opened it can see the new following state.
        User returned = (User) Shadows.shadowOf(profile).getResultIntent().getSerializableExtra("user");
        assertTrue(returned.following);

        // Built with no extras; its first entry being the seller shows the follow has reached the
        // followed list.
        PeolpeFollowListActivity followed = Robolectric.buildActivity(PeolpeFollowListActivity.class).setup().get();
        waitFor(() -> !followed.followers.isEmpty());
        assertEquals(seller, followed.followers.get(0).id);

        // Counting the POSTs before the second click lets the wait detect exactly one new request;
        // lastRequest alone would still match the earlier follow.
        int follows = server.requests("POST", follow).size();
        profile.binding.followButton.performClick();
        waitFor(() -> server.requests("POST", follow).size() == follows + 1 && profile.binding.followButton.isEnabled());
        assertFalse(profile.user.following);
        // After the unfollow the counter is one below the count read earlier, so a server count of
        // 1 shows as 0.
        assertEquals(String.valueOf(followers - 1), profile.binding.priceText.getText().toString());
    }

    @Test
    public void theContactButtonOpensTheSellersRatings() throws Exception {
        BackendServer server = TestBackend.get();
        TestBackend.signIn("Dieudonne", "+242060000502");
        long buyer = server.addUser("Evrard", "+242060000503", "secret");
        User seller = new User();
        seller.id = server.sellerId();
        // The rating is stored with the seller as vendor_id and the new buyer as user_id; its
        // description is looked for later on the ratings screen.
        synchronized (server.store()) { // a rating the buyer left on an order, as the stand-in stores it
            JsonObject rating = new JsonObject();
            rating.addProperty("id", 990001L);
            rating.addProperty("vendor_id", seller.id);
            rating.addProperty("user_id", buyer);
            rating.addProperty("rate", 4);
            rating.addProperty("description", "Vendeur sérieux");
            server.store().ratings.put(990001L, rating);
        }
        // The profile gets a User whose only set field is the id.
        UserProfilActivity profile = Robolectric.buildActivity(UserProfilActivity.class,
                UserProfilActivity.createIntent(Application.instance, seller)).setup().get();
        profile.binding.contactButton.performClick();
        // The contact button uses a plain start, not one for a result.
        Intent next = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());

        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class, next).setup().get();
        // Also waits for the stats list to hold five items, so that section is bound before
        // asserting.
        waitFor(() -> !detail.ratings.isEmpty() && !detail.loading && detail.binding.statsRecycler.getAdapter().getItemCount() == 5);
        // The ratings request carries the seller's id as its userId parameter.
        assertEquals(String.valueOf(seller.id), server.lastRequest("GET", "v2/ratings").param("userId"));
        assertTrue(detail.ratings.stream().anyMatch(r -> "Vendeur sérieux".equals(r.description)));
        // Measuring and laying out the decor view at 1080 by 1920 makes the ratings list create
        // its child views, so their count can be compared with the loaded ratings.
        View root = detail.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(detail.ratings.size(), detail.binding.ratingsRecycler.getChildCount());
    }

    @Test
    public void theRatingsLoadTheirNextPageOnScrolling() throws Exception {
        BackendServer server = TestBackend.get();
        TestBackend.signIn("Gaston", "+242060000504");
        User seller = new User();
        seller.id = server.addUser("Honorine", "+242060000505", "secret");
        synchronized (server.store()) {
            // Ids 990101 through 990121 inclusive make 21 ratings, one more than a page of 20.
            for (long id = 990101L; id <= 990121L; id++) { // more than a page of 20
                JsonObject rating = new JsonObject();
                rating.addProperty("id", id);
                rating.addProperty("vendor_id", seller.id);
                rating.addProperty("user_id", seller.id);
                rating.addProperty("rate", 5);
                server.store().ratings.put(id, rating);
            }
        }
        // Opened directly with the seller under the "user" extra, without going through the
        // profile.
        UserDetailActivity detail = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent(Application.instance, UserDetailActivity.class).putExtra("user", seller)).setup().get();
        // the first page fills the screen and its end asks for the second
        waitFor(() -> detail.ratings.size() == 21 && !detail.loading);
        // All 21 ratings arrived over two pages, and no further page is expected.
        assertFalse(detail.hasMore);
    }
}
