/*
 * Robolectric tests of the ad list screens the home feed opens: recent ads, one brand's ads and
 * the recommended ads, each started with the extras the home's handlers put in. Lists load from
 * the shared backend in the background, so each test waits on the list and its loading flag. It
 * then gives the window a measure and layout pass so the RecyclerView has rows to inspect or tap.
 * Two helpers collect the texts shown in a view tree and drive the end-side filter drawer open
 * frame by frame. The last test picks a category in the filter, checks its chip and request
 * parameter, then clears it.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Brand;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.filter.ui.FilterFragment;
import app.ui.dialog.CategoryFilterDialog;
import stubs.backend.BackendServer;

/** Jobs: browse the recent annonces as the home's "more" button opens them, open one, and narrow them by category in the filter. */
@RunWith(RobolectricTestRunner.class)
public class AnnonceListActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** Lets the main looper run until the condition holds (at most 5 s). */

    /** The texts shown in a view and its children. */
    static List<String> texts(View view) {
        // Depth-first walk: a TextView adds its own text, a ViewGroup adds its children's texts in
        // child order, and any other view adds nothing; a row with a title and a price yields
        // those two strings in layout order.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    /** Taps the button, then lets the drawer slide in frame by frame as the screen draws; true once it is open at the end side. */
    static boolean drawerOpensOn(View button, DrawerLayout drawer) {
        // The drawer slides in as the window is drawn, so after the click each step advances the
        // main looper 16 ms, about one frame, and draws the whole window onto an offscreen
        // 1080x1920 bitmap; it stops once open or after 100 frames, about 1.6 s.
        button.performClick();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 100 && !drawer.isDrawerOpen(GravityCompat.END); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.getRootView().draw(canvas);
        }
        return drawer.isDrawerOpen(GravityCompat.END);
    }

    @Test
    public void theRecentListShowsTheAnnoncesAndATapOpensTheDetail() throws Exception {
        BackendServer server = TestBackend.get();
        Intent intent = new Intent(Application.instance, AnnonceListActivity.class)
                .putExtra("title", "Annonces récentes").putExtra("block_id", 4); // as RecentClickHandler
        int before = server.requests("GET", "v2/annonces/latest").size(); // the stand-in is shared by the tests of a run
        AnnonceListActivity list = Robolectric.buildActivity(AnnonceListActivity.class, intent).setup().get();
        // The seeded data holds six recent ads; the first request of this screen, found at the
        // index counted just before, asks for page 1.
        waitFor(() -> list.annonces.size() == 6);
        assertEquals("1", server.requests("GET", "v2/annonces/latest").get(before).param("page"));
        // Measuring and laying out the window at an exact 1080x1920 lets the RecyclerView create
        // its rows; before this pass it has no children to count or tap.
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(6, list.recyclerView.getChildCount());
        assertTrue(list.recyclerView.getChildAt(5).getHeight() > 0); // the rows are laid out on the screen
        assertTrue(texts(list.recyclerView.getChildAt(0)).contains("Robe en pagne")); // newest first
        View second = list.recyclerView.getChildAt(1);
        assertTrue(texts(second).contains("Chaussures de sport pointure 42"));
        waitFor(() -> !list.loading); // the Filter button waits for the list's next page
        assertFalse(list.drawerLayout.isDrawerOpen(GravityCompat.END));
        assertTrue(drawerOpensOn(list.filterButton, list.drawerLayout)); // the Filter button slides the filter panel in
        assertTrue(list.filterFragment.getView().isShown());
        list.onBackPressed(); // closes the panel, stays on the list
        assertFalse(list.isFinishing());

        // second was taken before the drawer opened and closed; tapping it starts the detail of
        // the second ad.
        second.performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), next.getComponent().getClassName());

        // The detail is built from the started intent, and the wait covers both the GET for that
        // ad's id and the end of its loading.
        AnnonceDetailActivity detail = Robolectric.buildActivity(AnnonceDetailActivity.class, next).setup().get();
        String path = "v2/annonces/" + list.annonces.get(1).id;
        waitFor(() -> server.lastRequest("GET", path) != null && !detail.isLoading);
        assertEquals("Chaussures de sport pointure 42", detail.annonceBinding.titleText.getText().toString());
        // The price is compared with all whitespace removed, including narrow and non-breaking
        // spaces that number formatting can insert, so a shown "20 000 FCFA" matches 20000FCFA.
        assertEquals("20000FCFA", detail.annonceBinding.priceText.getText().toString().replaceAll("[\\s\u202f\u00a0]", ""));
    }

    @Test
    public void anAdOnSaleWithoutAPromoPriceShowsInTheRecentList() throws Exception {
        BackendServer server = TestBackend.get();
        long sellerId = server.addUser("Grace", "065551240", "secret");
        long annonceId;
        synchronized (server.store()) {
            JsonObject a = server.store().newAnnonce(sellerId, "Lampe de chevet", "Neuve", 8000, 31, 0, 1, 1, 100, 300);
            a.addProperty("is_sold", true); // on sale, with no promo price
            annonceId = a.get("id").getAsLong();
        }
        // The finally removes the added ad even when the wait or the assertion fails, leaving the
        // shared store as other tests expect it.
        try {
            Intent intent = new Intent(Application.instance, AnnonceListActivity.class)
                    .putExtra("title", "Annonces récentes").putExtra("block_id", 4);
            AnnonceListActivity list = Robolectric.buildActivity(AnnonceListActivity.class, intent).setup().get();
            // The wait requires both that the new ad is among the loaded ones and that loading has
            // ended before the rows are laid out and read.
            waitFor(() -> list.annonces.stream().anyMatch(a -> a.id == annonceId) && !list.loading);
            UserActivityTest.layOut(list.getWindow().getDecorView());
            assertTrue(texts(list.recyclerView).contains("Lampe de chevet"));
        } finally {
            synchronized (server.store()) {
                server.store().annonces.remove(annonceId);
            }
        }
    }

    /** Job: a brand card of the feed opens the brand's annonces. */
    @Test
    public void aBrandListShowsOnlyTheBrandsAnnonces() throws Exception {
        BackendServer server = TestBackend.get();
        // Only the brand's id and name are set; the list sends the id as a single brands[] value
        // of 2 and gets back exactly one ad.
        Brand brand = new Brand();
        brand.id = 2;
        brand.name = "Marque Beta";
        Intent intent = new Intent(Application.instance, BrandAnnonceListActivity.class)
                .putExtra("title", brand.name).putExtra("block_id", 0).putExtra("brand", brand); // as CardClickListener
        BrandAnnonceListActivity list = Robolectric.buildActivity(BrandAnnonceListActivity.class, intent).setup().get();
        waitFor(() -> !list.annonces.isEmpty() && !list.loading);
        assertEquals(Collections.singletonList("2"), server.lastRequest("GET", "v2/annonces").params("brands[]"));
        assertEquals(1, list.annonces.size());
        assertEquals("Téléphone Android 64 Go", list.annonces.get(0).name);
        UserActivityTest.layOut(list.getWindow().getDecorView());
        assertTrue(list.recyclerView.getChildAt(0).getHeight() > 0);
        // The Filter drawer is tried only once loading has ended, as in the first test.
        waitFor(() -> !list.loading);
        assertTrue(drawerOpensOn(list.filterButton, list.drawerLayout));
    }

    /** Job: the home's recommended block opens the recommended annonces, and a tap opens one. */
    @Test
    public void theRecommendedAnnoncesAreListedAndATapOpensOne() throws Exception {
        BackendServer server = TestBackend.get();
        // Started with no extras; the screen asks the recommendation feed with a limit of 40.
        RecommandedAnnonceActivity list = Robolectric.buildActivity(RecommandedAnnonceActivity.class).setup().get();
        waitFor(() -> !list.annonces.isEmpty() && !list.loading);
        assertEquals("40", server.lastRequest("GET", "v2/feed/recommendation").param("limit"));
        assertEquals(View.VISIBLE, list.containerView.getVisibility());
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Every loaded ad gets a laid-out row, so the child count equals the list size.
        assertEquals(list.annonces.size(), list.recyclerView.getChildCount());
        assertTrue(list.recyclerView.getChildAt(0).getHeight() > 0);
        list.recyclerView.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(AnnonceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tap passes the ad object itself as a serializable _annonce extra rather than only
        // its id.
        assertEquals(list.annonces.get(0).id, ((Annonce) next.getSerializableExtra("_annonce")).id);
    }

    @Test
    public void aCategoryPickedInTheFilterShowsAsAChipThatClearsIt() throws Exception {
        BackendServer server = TestBackend.get();
        Intent intent = new Intent(Application.instance, AnnonceListActivity.class)
                .putExtra("title", "Annonces récentes").putExtra("block_id", 4);
        AnnonceListActivity list = Robolectric.buildActivity(AnnonceListActivity.class, intent).setup().get();
        FilterFragment filter = list.filterFragment;
        waitFor(() -> filter.filterData != null && !list.loading); // a pick made while a page loads is not sent
        filter.binding.titleText.performClick(); // the category row of the filter opens the categories
        // Idling runs the transaction that shows the category dialog so it can be found among the
        // activity's fragments.
        ShadowLooper.idleMainLooper();
        CategoryFilterDialog dialog = (CategoryFilterDialog) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryFilterDialog).findFirst().get();
        View root = dialog.requireView().getRootView();
        // The dialog's window gets a layout pass so its category radio buttons exist and can be
        // found by text and clicked.
        UserActivityTest.layOut(root);
        UserActivityTest.radio(root, "Immobilier").performClick();
        // Picking a category reloads the recent list with category_id 2, and the filter shows the
        // pick as its single chip.
        waitFor(() -> server.requests("GET", "v2/annonces/latest").stream().anyMatch(r -> "2".equals(r.param("category_id"))));
        assertEquals(1, filter.binding.sizeChips.getChildCount());
        Chip chip = (Chip) filter.binding.sizeChips.getChildAt(0);
        assertEquals("Immobilier", chip.getText().toString());

        // the category's short first page makes the list ask for its next one; the chip's change waits for it
        waitFor(() -> server.requests("GET", "v2/annonces/latest").stream().filter(r -> "2".equals(r.param("category_id"))).count() >= 2
                && !list.loading);
        // The request count before clearing lets the test wait for the reload the close triggers,
        // which must carry no category_id.
        int before = server.requests("GET", "v2/annonces/latest").size();
        // Closing the chip removes it at once and clears the filter's selected category id.
        chip.performCloseIconClick();
        assertEquals(0, filter.binding.sizeChips.getChildCount());
        assertNull(filter.selectedCategoryId);
        waitFor(() -> server.requests("GET", "v2/annonces/latest").size() > before);
        assertNull(server.lastRequest("GET", "v2/annonces/latest").param("category_id"));
    }
}
