/*
 * Opens MainActivity on the home tab, finds the home blocks by their container ids, and waits
 * until categories, nearest offers, discussions and recent ads have loaded. It then taps each
 * block's see-all button. Categories open CategoryListActivity; the others open
 * AnnonceListActivity with a block_id and a title, which seeAll checks. Three of those intents are
 * then replayed into new AnnonceListActivity instances. Each must request page 1 of its block's
 * endpoint and show the intent's title.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.fragment.home.MostViewAnnonceHomeBlockFragment;
import com.lanridex.gartetia.fragment.home.category.CategoryHomeFragment;
import com.lanridex.gartetia.fragment.home.discus.DiscusFragment;
import com.lanridex.gartetia.fragment.home.latest.RecentFragment;
import com.lanridex.gartetia.fragment.home.nearestoffer.NearestOfferFragment;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.binding.PreferenceHelper;
import stubs.backend.BackendServer;

/** Job: each home block's "see all" opens its whole list. */
@RunWith(RobolectricTestRunner.class)
public class HomeSeeAllTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void eachBlocksSeeAllOpensItsList() throws Exception {
        BackendServer server = TestBackend.get();
        // Firebase is initialised and first_launch cleared before MainActivity is built, as the
        // other home tests do.
        FirebaseApp.initializeApp(Application.instance);
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper lets the navigation host attach its first destination, which is
        // then read as the primary navigation fragment.
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        CategoryHomeFragment categories = (CategoryHomeFragment) home.getChildFragmentManager().findFragmentById(R.id.category_fragment);
        NearestOfferFragment nearest = (NearestOfferFragment) home.getChildFragmentManager().findFragmentById(R.id.nearest_offers);
        DiscusFragment discus = (DiscusFragment) home.getChildFragmentManager().findFragmentById(R.id.discuss);
        RecentFragment recent = (RecentFragment) home.getChildFragmentManager().findFragmentById(R.id.fragment_recent);
        MostViewAnnonceHomeBlockFragment mostViewed = (MostViewAnnonceHomeBlockFragment) home.getChildFragmentManager().findFragmentById(R.id.most_view_annonces);
        // Four blocks are awaited here. The most-viewed block is only required to have its button
        // shown, which seeAll asserts.
        waitFor(() -> categories.categories.size() > 0 && nearest.adapter.getItemCount() > 0
                && discus.adapter.getItemCount() > 0 && recent.adapter.getItemCount() > 0);

        assertTrue(categories.binding.actionButton.isShown());
        categories.binding.actionButton.performClick();
        // getNextStartedActivity takes started intents in order, so each check reads the intent
        // its own click started.
        assertEquals(CategoryListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // For example, the nearest-offer block must start AnnonceListActivity with block_id 11 and
        // the best_nearest_offert_title string.
        Intent offers = seeAll(main, nearest.binding.button, 11, R.string.best_nearest_offert_title);
        Intent discussed = seeAll(main, discus.binding.actionButton, 10, R.string.home_discuss_title);
        // The recent block's see-all is its buttonRetry view. Its intent is checked but not
        // replayed below.
        seeAll(main, recent.binding.buttonRetry, 4, R.string.annonces_recemment_publiees);
        Intent mostViewedList = seeAll(main, mostViewed.binding.actionButton, 2, R.string.annonces_les_plus_vues);

        // the lists they open load their own block
        for (Object[] list : new Object[][]{{offers, "v2/annonces/best-offers"}, {discussed, "v2/annonces/discuss"},
                {mostViewedList, "v2/annonces/most-view"}}) {
            // Counting the endpoint's requests before building the screen makes get(before) the
            // first request this screen sends, which must ask for page 1.
            int before = server.requests("GET", (String) list[1]).size();
            AnnonceListActivity screen = Robolectric.buildActivity(AnnonceListActivity.class, (Intent) list[0]).setup().get();
            waitFor(() -> !screen.annonces.isEmpty());
            assertEquals("1", server.requests("GET", (String) list[1]).get(before).param("page"));
            // The screen title must come from the title extra of the intent it was built with.
            assertEquals(((Intent) list[0]).getStringExtra("title"), screen.getTitle().toString());
        }
    }

    /**
     * Asserts the button is on screen, clicks it, and checks the started intent. The intent must
     * target AnnonceListActivity, carry the given block_id, and carry the title resolved from the
     * string resource. The -1 default makes a missing block_id fail the check.
     */
    private static Intent seeAll(MainActivity main, View button, int blockId, int title) {
        assertTrue(button.isShown());
        button.performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(AnnonceListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(blockId, list.getIntExtra("block_id", -1));
        assertEquals(main.getString(title), list.getStringExtra("title"));
        return list;
    }
}
