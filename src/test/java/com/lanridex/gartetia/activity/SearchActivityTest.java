/*
 * Checks keyword search from the search screen to the result list. Submitting a keyword starts the
 * result screen, which sends the trimmed keyword to the search endpoint. Its items mix title rows,
 * held as strings, with Annonce objects, and the tests lay the screen out to check the rows, the
 * count header and the filter drawer. Further tests cover the users' "see all" button and a price
 * filter that narrows the results.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Annonce;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: search annonces by keyword from the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aKeywordShowsTheMatchingAnnonces() throws Exception {
        BackendServer server = TestBackend.get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The spaces around the keyword test that it is trimmed before it is sent.
        search.binding.searchField.setText(" chaussures ");
        // The IME search action submits the field, as the keyboard's search key does.
        search.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        waitFor(() -> !results.items.isEmpty());
        RecordedRequest request = server.lastRequest("GET", "v2/search");
        assertEquals("chaussures", request.param("keyword"));
        // Items mix rows: index 0 is the title row and index 1 the one match, which is why index 1
        // is cast to Annonce.
        assertEquals(2, results.items.size()); // the title row, then the one match
        assertEquals("Chaussures de sport pointure 42", ((Annonce) results.items.get(1)).name);

        View root = results.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its row views, so
        // rows can be counted and measured.
        root.layout(0, 0, 1080, 1920);
        assertEquals(2, results.recyclerView.getChildCount());
        assertTrue(results.recyclerView.getChildAt(1).getHeight() > 0); // the match is laid out on the screen
        assertTrue(texts(results.recyclerView.getChildAt(1)).contains("Chaussures de sport pointure 42"));
        // The header shows the number of annonces found, here 1.
        assertTrue(texts(results.binding.navHeader.getRoot()).contains("1")); // the count of annonces found
        // The filter drawer is opened only after loading has ended, so no reload runs while it
        // opens.
        waitFor(() -> !results.loading);
        assertTrue(AnnonceListActivityTest.drawerOpensOn(results.findViewById(R.id.bt_filter), results.drawerLayout));
    }

    /** Job: the users found for a keyword come first, and their "see all" opens the full list of users. */
    @Test
    public void theUsersFoundOpenTheirFullList() throws Exception {
        // The result screen reads its keyword from the "_keyword" extra, while the users list
        // below receives it under "keyword".
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(Application.instance, SearchResultActivity.class).putExtra("_keyword", "Vendeur")).setup().get();
        waitFor(() -> !results.items.isEmpty() && !results.loading);
        // When users match, the first item is the users title string rather than an annonce.
        assertEquals(Application.instance.getString(R.string.users), results.items.get(0));
        UserActivityTest.layOut(results.getWindow().getDecorView());
        assertEquals(Application.instance.getString(R.string.users),
                ((TextView) results.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The title row's more button starts the full users list for the same keyword.
        results.recyclerView.getChildAt(0).findViewById(R.id.bt_more).performClick();
        Intent next = Shadows.shadowOf(results).getNextStartedActivity();
        assertEquals(UserListSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Vendeur", next.getStringExtra("keyword"));
    }

    /** Job: narrow the results with the filter of the end drawer; the search sends its price range. */
    @Test
    public void aPriceRangeChosenInTheFilterNarrowsTheResults() throws Exception {
        BackendServer server = TestBackend.get();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(Application.instance, SearchResultActivity.class).putExtra("_keyword", "Go")).setup().get();
        // Three items are the title row and the two matches.
        waitFor(() -> results.items.size() == 3 && !results.loading); // the phone (64 Go) and the laptop (8 Go)
        assertTrue(AnnonceListActivityTest.drawerOpensOn(results.findViewById(R.id.bt_filter), results.drawerLayout));
        View panel = results.filterFragment.getView();
        ((EditText) panel.findViewById(R.id.et_maximum_price)).setText("100000");
        panel.findViewById(R.id.bt_apply_filter).performClick();
        // With a maximum of 100000 only the phone remains, so two items: the title row and that
        // phone.
        waitFor(() -> results.items.size() == 2 && !results.loading);
        assertEquals("100000", server.lastRequest("GET", "v2/search").param("maximum"));
        assertEquals("Téléphone Android 64 Go", ((Annonce) results.items.get(1)).name);
    }
}
