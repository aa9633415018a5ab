/*
 * Robolectric tests of the home tab inside MainActivity. Each test waits until the block fragments
 * hosted by HomeFragment report loaded items, then lays the window out at a fixed size. It then
 * checks visible texts, loading placeholders, and the home's filterButton, which is shown when a
 * block has failed. One test makes the top-seller request fail and taps filterButton to reload.
 * Another checks eight AnnonceBlockFragment blocks, the best categories and the tips list.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.FirebaseApp;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.fragment.home.category.CategoryHomeFragment;
import com.lanridex.gartetia.fragment.home.idea.IdeaFragment;
import com.lanridex.gartetia.fragment.home.specialoffer.SpecialOfferFragment;
import com.lanridex.gartetia.fragment.home.testimonial.TestimonialFragment;
import com.lanridex.gartetia.fragment.home.topseller.TopSellerFragment;
import com.lanridex.gartetia.fragment.main.home.HomeFragment;

import app.home.block.AnnonceBlockFragment;
import app.home.category.BestCategoryFragment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerLoadingBinding2;
import stubs.backend.BackendServer;

/** Job: the home tab fills its blocks from the backend, and offers a retry when one of them fails. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Before
    public void aReturningUser() {
        FirebaseApp.initializeApp(Application.instance); // as FirebaseInitProvider at process start
        // With first_launch false, each test starts MainActivity as a returning user.
        PreferenceHelper.getInstance(Application.instance).putBoolean("first_launch", false);
    }

    /**
     * Builds MainActivity and drains the main looper so the navigation host shows its first tab.
     * It then returns that HomeFragment from the host's child fragment manager.
     */
    private static HomeFragment openHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(); // home is the first tab shown
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Measures and lays out the given root at exactly 1080x1920, so lists create and size their
     * rows before texts and heights are read.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theBlocksShowCategoriesOffersSellersAndTestimonials() throws Exception {
        HomeFragment home = openHome();
        CategoryHomeFragment categories = (CategoryHomeFragment) home.getChildFragmentManager().findFragmentById(R.id.category_fragment);
        SpecialOfferFragment offers = (SpecialOfferFragment) home.getChildFragmentManager().findFragmentById(R.id.special_offers);
        TopSellerFragment sellers = (TopSellerFragment) home.getChildFragmentManager().findFragmentById(R.id.top_seller);
        TestimonialFragment testimonials = (TestimonialFragment) home.getChildFragmentManager().findFragmentById(R.id.fragment_testimonial);
        IdeaFragment ideas = (IdeaFragment) home.getChildFragmentManager().findFragmentById(R.id.product_idea);
        // Each block loads on its own, so the wait holds until all five conditions are met: four
        // categories, two special offers, one seller, two testimonials, and at least one idea.
        waitFor(() -> categories.categories.size() == 4 && offers.adapter.getItemCount() == 2
                && sellers.adapter.getItemCount() == 1 && testimonials.adapter.getItemCount() == 2
                && ideas.adapter.getItemCount() > 0);
        layOut(home.requireActivity().getWindow().getDecorView());

        // The categories must appear in exactly this order.
        assertEquals(Arrays.asList("Véhicules", "Immobilier", "Électronique", "Mode"),
                categories.categories.stream().map(c -> c.name).collect(Collectors.toList()));
        assertTrue(texts(categories.binding.recyclerView).contains("Véhicules"));
        assertTrue(texts(offers.binding.pager).contains("Chaussures de sport pointure 42"));
        assertTrue(texts(sellers.binding.list).contains("Vendeur"));
        assertTrue(texts(testimonials.getView()).contains("Vente rapide"));
        // loaded blocks show their content, not their loading placeholders
        ShimmerListBinding2 sellerViews = (ShimmerListBinding2) sellers.binding;
        // The cast ties the top-seller block to the ShimmerListBinding2 layout. A loaded block has
        // its content visible and its shimmer gone.
        assertEquals(View.VISIBLE, sellerViews.contentLayout.getVisibility());
        assertEquals(View.GONE, sellerViews.shimmerLayout.getVisibility());
        // The idea block uses the ShimmerLoadingBinding2 layout, where both the progress view and
        // the shimmer must be gone once loaded.
        ShimmerLoadingBinding2 ideaViews = (ShimmerLoadingBinding2) ideas.binding;
        assertEquals(View.GONE, ideaViews.loadingProgress.getVisibility());
        assertEquals(View.GONE, ideaViews.shimmerLayout.getVisibility());
        assertFalse(home.binding.filterButton.isShown()); // no error, no retry
    }

    @Test
    public void aBlockThatFailsShowsTheRetryWhichReloadsIt() throws Exception {
        BackendServer server = TestBackend.get();
        // a client with an empty HTTP cache, so the top sellers are asked of the backend
        ApiClient.retrofit = null;
        ApiClient.publicRetrofit = null;
        // The failure is queued before the home is opened, so the top-seller block's first load is
        // the request that fails.
        server.failNext("GET", "v2/home/top-seller");
        HomeFragment home = openHome();
        TopSellerFragment sellers = (TopSellerFragment) home.getChildFragmentManager().findFragmentById(R.id.top_seller);
        // binding.mLoading turning TRUE marks the failed state. Boolean.TRUE.equals also copes
        // with a null value before the binding sets it.
        waitFor(() -> Boolean.TRUE.equals(home.binding.mLoading));
        layOut(home.requireActivity().getWindow().getDecorView());
        // With the failure, filterButton is shown and the seller list is still empty.
        assertTrue(home.binding.filterButton.isShown());
        assertEquals(0, sellers.adapter.getItemCount());

        // Tapping filterButton reloads the failed block. After a new layout the button is hidden
        // again and the seller row shows.
        home.binding.filterButton.performClick();
        waitFor(() -> sellers.adapter.getItemCount() == 1);
        layOut(home.requireActivity().getWindow().getDecorView());
        assertFalse(home.binding.filterButton.isShown());
        assertTrue(texts(sellers.binding.list).contains("Vendeur"));
        CategoryHomeFragment categories = (CategoryHomeFragment) home.getChildFragmentManager().findFragmentById(R.id.category_fragment);
        assertEquals(4, categories.categories.size()); // the blocks already loaded are not loaded twice
    }

    @Test
    public void theHostedAdBlocksShowTheirTitlesAndAdsAndTheTips() throws Exception {
        HomeFragment home = openHome();
        // The eight container ids are looked up in the home's child fragment manager and cast to
        // AnnonceBlockFragment. Their order here makes blocks.get(3) the phone block.
        List<AnnonceBlockFragment> blocks = Arrays.stream(new int[]{R.id.nearest_annonces, R.id.trend_annonces,
                        R.id.electronic_annonces, R.id.phone_annonces, R.id.offer_annonces, R.id.most_view_annonces,
                        R.id.recommanded_annonces, R.id.sold_annonces})
                .mapToObj(id -> (AnnonceBlockFragment) home.getChildFragmentManager().findFragmentById(id))
                .collect(Collectors.toList());
        BestCategoryFragment best = (BestCategoryFragment) home.getChildFragmentManager().findFragmentById(R.id.best_category);
        // Waits until the best-category block holds four categories and every ad block's adapter
        // has at least one item.
        waitFor(() -> best.categories.size() == 4
                && blocks.stream().allMatch(b -> b.binding.itemList.getAdapter().getItemCount() > 0));
        layOut(home.requireActivity().getWindow().getDecorView());

        // Each block's emptyText must be visible and hold the block's title. The title also serves
        // as the assertion message, so a failure names the block.
        for (AnnonceBlockFragment block : blocks) {
            assertTrue(block.getTitle(), block.binding.emptyText.isShown());
            assertEquals(block.getTitle(), block.binding.emptyText.getText().toString());
            assertTrue(block.getTitle(), block.binding.itemList.getChildAt(0).getHeight() > 0);
        }
        assertTrue(texts(blocks.get(3).binding.itemList).contains("Téléphone Android 64 Go")); // the phones block
        assertTrue(texts(best.categoryBinding.recyclerView).contains("Véhicules"));
        // the tips show in their horizontal list
        assertTrue(home.binding.listView.getChildAt(0).getHeight() > 0);
        // The tips list must hold this tip's text once laid out.
        assertTrue(texts(home.binding.listView).contains("Pas trop élevé, ni trop bas examinez à combien les autres vendent le même produit/article."));
    }
}
