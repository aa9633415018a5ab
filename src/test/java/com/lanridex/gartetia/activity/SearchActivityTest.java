package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
        search.binding.searchField.setText(" chaussures ");
        search.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        waitFor(() -> !results.items.isEmpty());
        RecordedRequest request = server.lastRequest("GET", "v2/search");
        assertEquals("chaussures", request.param("keyword"));
        assertEquals(2, results.items.size()); // the title row, then the one match
        assertEquals("Chaussures de sport pointure 42", ((Annonce) results.items.get(1)).name);

        View root = results.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals(2, results.recyclerView.getChildCount());
        assertTrue(texts(results.recyclerView.getChildAt(1)).contains("Chaussures de sport pointure 42"));
    }
}
