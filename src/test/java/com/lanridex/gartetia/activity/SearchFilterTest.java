/*
 * Checks the filter panel of the recent-annonces list: price range, delivery only, sort, category,
 * region and removing region chips. Each test opens the list through openRecent. Before each
 * change, a test counts the GET requests to the latest endpoint, and reloaded then waits for a
 * newer request and the end of loading. The dialogs are fetched by class from the fragment
 * manager, and their rows are reached after a layout pass.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.filter.ui.FilterFragment;
import app.databinding.CategoryBinding;
import app.databinding.RegionPickerBinding;
import app.ui.dialog.CategoryFilterDialog;
import app.ui.dialog.LocationFilterDialog;
import app.ui.dialog.SortDialogFragment;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: narrow a list of annonces with the filter panel (price, delivery, sort, category, place). */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {
    /**
     * Every filter change reloads from this endpoint, so request counts for it mark each reload.
     */
    private static final String LATEST = "v2/annonces/latest";

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    private static AnnonceListActivity openRecent() throws InterruptedException {
        Intent intent = new Intent(Application.instance, AnnonceListActivity.class)
                .putExtra("title", "Annonces récentes").putExtra("block_id", 4); // as RecentClickHandler
        int before = TestBackend.get().requests("GET", LATEST).size();
        AnnonceListActivity list = Robolectric.buildActivity(AnnonceListActivity.class, intent).setup().get();
        // a short first page makes the list ask for the next one; a filter change waits for it
        waitFor(() -> list.annonces.size() == 6 && list.filterFragment.filterData != null && !list.loading
                && TestBackend.get().requests("GET", LATEST).size() >= before + 2);
        return list;
    }

    /** The filter's change has been answered: the list holds what the backend sent for it. */
    private static RecordedRequest reloaded(BackendServer server, AnnonceListActivity list, int before) throws InterruptedException {
        // The count must grow past the one taken before the change, and loading must have ended,
        // so the list holds the answer to the new request.
        waitFor(() -> server.requests("GET", LATEST).size() > before && !list.loading);
        return server.lastRequest("GET", LATEST);
    }

    /**
     * An exact 1080 by 1920 pass makes the views size themselves and makes the RecyclerViews bind
     * their rows.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void thePriceRangeAndDeliveryAreSentOnApplyAndDroppedOnReset() throws Exception {
        BackendServer server = TestBackend.get();
        AnnonceListActivity list = openRecent();
        layOut(list.getWindow().getDecorView());
        waitFor(() -> !list.loading);
        assertTrue(AnnonceListActivityTest.drawerOpensOn(list.filterButton, list.drawerLayout)); // the panel slides in
        View panel = list.filterFragment.getView();
        // A non-zero height shows the apply button is reachable inside the opened panel.
        assertTrue(panel.findViewById(R.id.bt_apply_filter).getHeight() > 0);
        ((EditText) panel.findViewById(R.id.et_minimum_price)).setText("15000");
        ((EditText) panel.findViewById(R.id.et_maximum_price)).setText("100000");
        // The count is taken before the click, so reloaded waits for the request this click
        // causes.
        int before = server.requests("GET", LATEST).size();
        panel.findViewById(R.id.bt_apply_filter).performClick();
        RecordedRequest sent = reloaded(server, list, before);
        assertEquals("15000", sent.param("minimum"));
        assertEquals("100000", sent.param("maximum"));
        // livraison_only is left out entirely while the box is unchecked, rather than sent as 0.
        assertNull(sent.param("livraison_only"));
        // from 15000 (the shoes' promo price) to 100000: the shoes and the phone
        assertEquals(2, list.annonces.size());

        before = server.requests("GET", LATEST).size();
        // Ticking the box reloads at once, without the apply button, and keeps the minimum already
        // applied.
        panel.findViewById(R.id.checkbox_livraison).performClick();
        sent = reloaded(server, list, before);
        assertEquals("1", sent.param("livraison_only"));
        assertEquals("15000", sent.param("minimum"));

        panel.findViewById(R.id.bt_clear_filter).performClick();
        // the unfiltered list again (its first page may come from the app's HTTP cache)
        waitFor(() -> !list.loading && list.annonces.size() == 6);
        assertEquals("", ((EditText) panel.findViewById(R.id.et_minimum_price)).getText().toString());
        assertEquals("", ((EditText) panel.findViewById(R.id.et_maximum_price)).getText().toString());
        // Clearing empties both price fields and leaves no active filter.
        assertFalse(list.filterFragment.hasActiveFilters());
    }

    @Test
    public void theSortTheCategoryAndTheRegionChosenAreSent() throws Exception {
        BackendServer server = TestBackend.get();
        AnnonceListActivity list = openRecent();
        FilterFragment filter = list.filterFragment;

        int before = server.requests("GET", LATEST).size();
        list.sortButton.performClick();
        // Running the main looper lets the fragment transaction finish, so the sort dialog can be
        // found.
        ShadowLooper.idleMainLooper();
        SortDialogFragment sort = shown(list, SortDialogFragment.class);
        sort.binding.optionPriceLow.performClick();
        RecordedRequest sent = reloaded(server, list, before);
        assertEquals("price_asc", sent.param("sort_order"));
        // Sorted by ascending price, the dress at 12000 comes first.
        assertEquals("Robe en pagne", list.annonces.get(0).name); // 12000, the cheapest

        before = server.requests("GET", LATEST).size();
        filter.getView().findViewById(R.id.tv_category).performClick();
        ShadowLooper.idleMainLooper();
        CategoryFilterDialog categories = shown(list, CategoryFilterDialog.class);
        // The row is chosen by the position of the category named "Mode" in the dialog's own list,
        // not by a fixed index.
        int mode = categories.categories.indexOf(categories.categories.stream().filter(c -> c.name.equals("Mode")).findFirst().get());
        CategoryBinding row = DataBindingUtil.getBinding(rowAt(categories.binding.categoryList, mode));
        // Checking the row's radio applies the category at once; the sort already chosen is still
        // sent with it.
        row.radio.setChecked(true);
        sent = reloaded(server, list, before);
        assertEquals("4", sent.param("category_id"));
        assertEquals("price_asc", sent.param("sort_order"));
        assertEquals(2, list.annonces.size()); // the dress and the shoes

        // A category change loads its own filter data, so the region step waits for it before
        // opening the places dialog.
        waitFor(() -> filter.filterData != null); // the category's own filter data
        before = server.requests("GET", LATEST).size();
        filter.getView().findViewById(R.id.tv_localisation).performClick();
        ShadowLooper.idleMainLooper();
        LocationFilterDialog places = shown(list, LocationFilterDialog.class);
        RegionPickerBinding region = DataBindingUtil.getBinding(rowAt(places.binding.regionList, 0));
        region.radioButton.setChecked(true);
        sent = reloaded(server, list, before);
        // The region is sent under "regions[]" as its id, and the category chosen before is kept.
        assertEquals(String.valueOf(places.regions.get(0).id), sent.param("regions[]"));
        assertEquals("4", sent.param("category_id"));
    }

    @Test
    public void aFilterChangedWhileTheLastOneLoadsListsWhatTheNewOneMatches() throws Exception {
        BackendServer server = TestBackend.get();
        AnnonceListActivity list = openRecent();
        View panel = list.filterFragment.getView();
        ((EditText) panel.findViewById(R.id.et_minimum_price)).setText("15000");
        panel.findViewById(R.id.bt_apply_filter).performClick();
        // The second change is made while the first is still loading, which is the case under
        // test.
        assertTrue(list.loading); // its answer has not been handled yet
        ((EditText) panel.findViewById(R.id.et_maximum_price)).setText("100000");
        panel.findViewById(R.id.bt_apply_filter).performClick();
        // Waiting until every request has been answered rules out a late answer to the first
        // change replacing the list after the check.
        waitFor(() -> !list.loading && TestBackend.answered());
        assertEquals("100000", server.lastRequest("GET", LATEST).param("maximum"));
        // from 15000 to 100000: the shoes and the phone
        assertEquals(2, list.annonces.size());
    }

    @Test
    public void removingTheChipsOfTwoPickedRegionsOneAfterTheOtherLeavesNoRegion() throws Exception {
        BackendServer server = TestBackend.get();
        AnnonceListActivity list = openRecent();
        FilterFragment filter = list.filterFragment;
        // Each pass opens the places dialog afresh and picks the next row, first 0 and then 1,
        // waiting for the reload each pick causes.
        for (int row = 0; row < 2; row++) {
            int before = server.requests("GET", LATEST).size();
            filter.getView().findViewById(R.id.tv_localisation).performClick();
            ShadowLooper.idleMainLooper();
            LocationFilterDialog places = shown(list, LocationFilterDialog.class);
            RegionPickerBinding region = DataBindingUtil.getBinding(rowAt(places.binding.regionList, row));
            region.radioButton.setChecked(true);
            reloaded(server, list, before);
            // Running the looper lets the chip for the new region be added before the next pass.
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, filter.selectedRegionIds.size());
        assertEquals(2, filter.binding.colorChips.getChildCount());

        // Both chips are held before any removal, since removing the first shifts the second to
        // index 0.
        Chip first = (Chip) filter.binding.colorChips.getChildAt(0);
        Chip second = (Chip) filter.binding.colorChips.getChildAt(1);
        int before = server.requests("GET", LATEST).size();
        first.performCloseIconClick();
        reloaded(server, list, before);
        second.performCloseIconClick();
        // the unfiltered list again (its first page may come from the app's HTTP cache)
        waitFor(() -> !list.loading && list.annonces.size() == 6);
        assertTrue(filter.selectedRegions.isEmpty());
        assertTrue(filter.selectedRegionIds.isEmpty());
        // No region, no region id and no chip remain after both removals.
        assertEquals(0, filter.binding.colorChips.getChildCount());
    }

    private static <T> T shown(AnnonceListActivity list, Class<T> dialog) {
        // Returns the first fragment of the given class; get() throws NoSuchElementException when
        // none is shown.
        return dialog.cast(list.getSupportFragmentManager().getFragments().stream().filter(dialog::isInstance).findFirst().get());
    }

    private static View rowAt(RecyclerView rows, int position) {
        layOut(rows);
        // A view holder exists only for a laid-out row, so the RecyclerView is laid out first; a
        // row outside the 1920 height would give null here.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
