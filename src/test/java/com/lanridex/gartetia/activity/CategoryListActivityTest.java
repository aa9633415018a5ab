/*
 * Walks from CategoryListActivity to a CategoryActivity, then to a sub-category's
 * CategoryActivity. Each next screen is built from the intent the previous screen started. It
 * checks the four category rows, the category_id sent when ads load, the two sub-categories and
 * two ads of the chosen category, and that the filter button opens the drawer. layOut gives the
 * window a fixed size so list rows exist and have heights to check.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lanridex.gartetia.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.stream.Collectors;

import stubs.backend.BackendServer;

/** Job: browse the categories, then a category's sub-categories and ads. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Measures and lays out the decor view at exactly 1080x1920. Without this, list rows have no
     * size and may not be created at all.
     */
    private static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void aCategoryOpensWithItsSubCategoriesAndItsAds() throws Exception {
        BackendServer server = TestBackend.get();
        CategoryListActivity list = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        // The category list loads asynchronously, so the wait holds until all four categories are
        // in the activity's list.
        waitFor(() -> list.categories.size() == 4);
        layOut(list);
        assertEquals(4, list.binding.categoryList.getChildCount());
        assertTrue(list.binding.categoryList.getChildAt(3).getHeight() > 0); // each category is a row of the screen
        // The third row, index 2, is the one showing Électronique, and its content view is the one
        // tapped.
        assertTrue(texts(list.binding.categoryList.getChildAt(2)).contains("Électronique"));
        ((ViewGroup) list.binding.categoryList.getChildAt(2)).getChildAt(0).performClick(); // the ripple hands the tap to its content
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());

        // The started intent is fed straight into a new CategoryActivity, so whatever it carries
        // decides what loads. Here that is category_id 3, with two sub-categories and two ads in
        // the listed order.
        CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        waitFor(() -> category.subCategories.size() == 2 && category.annonces.size() == 2);
        assertEquals("3", server.lastRequest("GET", "v2/annonces").param("category_id"));
        assertEquals(Arrays.asList("Ordinateur portable 15 pouces", "Téléphone Android 64 Go"),
                category.annonces.stream().map(a -> a.name).collect(Collectors.toList()));
        layOut(category);
        assertTrue(texts(category.binding.categoriesList).containsAll(Arrays.asList("Téléphones", "Ordinateurs")));
        assertTrue(category.recyclerView.getChildAt(1).getHeight() > 0); // the category's ads are laid out below
        // The drawer check runs only after the screen has finished loading its ads.
        waitFor(() -> !category.loading);
        assertTrue(AnnonceListActivityTest.drawerOpensOn(category.filterButton, category.drawerLayout)); // Filter opens the panel
        ((ViewGroup) category.binding.categoriesList.getChildAt(0)).getChildAt(0).performClick();
        // The first sub-category row starts another CategoryActivity. That screen's category is
        // Téléphones, and it holds exactly one ad.
        Intent sub = Shadows.shadowOf(category).getNextStartedActivity();

        CategoryActivity phones = Robolectric.buildActivity(CategoryActivity.class, sub).setup().get();
        waitFor(() -> phones.annonces.size() == 1);
        assertEquals("Téléphones", phones.category.name);
        assertEquals("Téléphone Android 64 Go", phones.annonces.get(0).name);
    }
}
