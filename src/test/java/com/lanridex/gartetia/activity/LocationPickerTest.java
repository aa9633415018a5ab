/*
 * Drives the place picker of the ad form and of the profile screen under Robolectric. The static
 * pick helper waits until a page's LocationAdapter holds a given title, lays the RecyclerView out
 * at a fixed 1080x1920 size so that row holders exist, then clicks that row's radio button. The
 * first test walks the picker dialog page by page, waiting after each pick for the pager to add
 * and show its next page. It then checks the ad's place fields and the district kept in
 * preferences. The second test checks that the profile's city page fills and lays out its rows
 * without any retry.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.District;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.SelectableBinding;
import app.location.CityPickerBindingFragment;
import app.location.CityPickerFragment;
import app.location.DistrictStepFragment;
import app.location.ListItem;
import app.location.RegionFragment;
import app.ui.adapter.LocationAdapter;
import app.ui.location.LocationPickerDialog;
import app.ui.location.LocationPickerFragment;
import stubs.backend.BackendServer;

/** Job: choose the place of an ad, city then district of the city then sector, and keep it for the next ad. */
@RunWith(RobolectricTestRunner.class)
public class LocationPickerTest {
    /**
     * Calls TestBackend.get() once before the tests of this class, ahead of building any activity.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** Taps the row titled name once the page's list holds it. */
    static void pick(RecyclerView list, String name) throws InterruptedException {
        // The adapter is read once; the polling below scans its current list.
        LocationAdapter rows = (LocationAdapter) list.getAdapter();
        // A one-element array lets the waitFor lambda write the found position while the local
        // stays effectively final; it stays -1 until a title matches.
        int[] at = {-1};
        waitFor(() -> {
            // The whole list is rescanned on each poll, and at[0] is overwritten, so if two rows
            // shared the title the last one would be picked.
            for (int i = 0; i < rows.differ.getCurrentList().size(); i++)
                if (name.equals(((ListItem) rows.getItem(i)).title)) at[0] = i;
            return at[0] >= 0;
        });
        // Measuring and laying out at 1080x1920 makes the RecyclerView bind holders for visible
        // positions; a row beyond that height would have no holder, and the next lines would fail
        // on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row was inflated with data binding, so getBinding returns its SelectableBinding and
        // gives access to the radio button a user taps.
        SelectableBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(at[0]).itemView);
        row.selectRadio.performClick();
    }

    @Test
    public void theChosenSectorIsSetOnTheAdAndKeptForTheNextOne() throws Exception {
        BackendServer backend = TestBackend.get();
        // AnnonceActivityTest.emptyForm builds the ad form for the given phone number; the new ad
        // starts with no district.
        AnnonceActivity form = AnnonceActivityTest.emptyForm(backend, "+242060000082");
        assertNull(form.annonce.district);

        form.binding.layoutFooter.performClick(); // the place row
        ShadowLooper.idleMainLooper();
        // The dialog is found by the tag "location", which the later assertion also uses to see
        // that it has closed.
        LocationPickerDialog picker = (LocationPickerDialog) form.getSupportFragmentManager().findFragmentByTag("location");
        pick(((CityPickerBindingFragment) picker.pagerAdapter.fragments.get(0)).binding.recyclerView, "Brazzaville");
        // Picking a city adds the second page asynchronously; waiting for both the page count and
        // the current item keeps the next cast and pick off a page that is not there yet.
        waitFor(() -> picker.pagerAdapter.fragments.size() == 2 && picker.binding.viewPager.getCurrentItem() == 1);
        Fragment regions = picker.pagerAdapter.fragments.get(1);
        pick(((RegionFragment) regions).binding.listView, "Brazzaville Centre 1");
        // The region pick adds a third page in the same way, so the same double wait applies.
        waitFor(() -> picker.pagerAdapter.fragments.size() == 3 && picker.binding.viewPager.getCurrentItem() == 2);
        pick(((DistrictStepFragment) picker.pagerAdapter.fragments.get(2)).binding.listView, "Quartier 1.2");
        // The district pick should close the dialog and fill the ad; idling the main looper runs
        // the posted work before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(null, form.getSupportFragmentManager().findFragmentByTag("location")); // the picker closes
        assertEquals("Quartier 1.2", form.annonce.district.name);
        assertEquals("Brazzaville Centre 1", form.annonce.region.name);
        assertEquals("Brazzaville", form.annonce.city.name);
        // Each id field must equal the id of its object, so the object and id forms of the place
        // agree.
        assertEquals(form.annonce.district.id, form.annonce.districtId);
        assertEquals(form.annonce.region.id, form.annonce.regionId);
        assertEquals(form.annonce.city.id, form.annonce.cityId);
        // The chosen district is stored as JSON under "key_user_district"; parsing it with the
        // app's Gson and reaching the city through region shows the whole city, region and
        // district chain is kept.
        District kept = ApiClient.buildGson().create().fromJson(PreferenceHelper.getInstance(Application.instance)
                .getString("key_user_district", null), District.class);
        assertEquals(form.annonce.districtId, kept.id);
        assertEquals("Brazzaville", kept.region.city.name);
    }

    @Test
    public void theProfilesCityPickerListsTheCitiesOnOpening() throws Exception {
        UserActivityTest.signIn(TestBackend.get(), "Awa", "+242060000821");
        UserActivity profile = Robolectric.buildActivity(UserActivity.class).setup().get();
        // On this screen the click goes to maxPriceInput, which, as the comment says, is the view
        // that opens the picker.
        profile.binding.maxPriceInput.performClick(); // the district field opens the picker
        ShadowLooper.idleMainLooper();
        // Here the picker is a fragment found by its type among the activity's fragments, not a
        // tagged dialog as in the ad form.
        LocationPickerFragment picker = (LocationPickerFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LocationPickerFragment).findFirst().get();
        CityPickerFragment cities = (CityPickerFragment) picker.fragments.get(0);
        // The list must fill by itself, without a click on the retry button.
        waitFor(() -> cities.adapter.getItemCount() > 0); // no tap on "Réessayer"
        UserActivityTest.layOut(cities.requireView());
        // A height above zero after layOut means each named city has a laid-out radio button.
        for (String city : new String[] {"Brazzaville", "Pointe-Noire"})
            assertTrue(UserActivityTest.radio(cities.requireView(), city).getHeight() > 0);
    }
}
