package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import annonce.create.AdCreateFragment;
import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.categorypicker.CategoryPickerFragment;
import app.databinding.ItemCategoryBinding;
import app.location.CityPickerBindingFragment;
import app.location.DistrictStepFragment;
import app.location.RegionFragment;
import app.jallanor.JallaNorFragment;
import app.ui.location.LocationPickerDialog;
import stubs.backend.BackendServer;

/** Job: post an ad step by step; the first step asks for the title, the category, its sub-category and the place. */
@RunWith(RobolectricTestRunner.class)
public class PostProductActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static CategoryPickerFragment openCategories(AdCreateFragment step) throws InterruptedException {
        step.binding.soldSection.performClick();
        ShadowLooper.idleMainLooper();
        CategoryPickerFragment picker = (CategoryPickerFragment) step.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryPickerFragment).reduce((a, b) -> b).get();
        waitFor(() -> picker.categories.size() == 2); // those sold with checkout: Électronique, Mode
        layOut(picker.binding.itemList);
        return picker;
    }

    @Test
    public void theFirstStepAsksForTitleCategorySubCategoryAndPlace() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000083", "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        PostProductActivity screen = Robolectric.buildActivity(PostProductActivity.class).setup().get();
        AdCreateFragment step = (AdCreateFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertFalse(step.binding.addPhotoButton.isEnabled()); // "next" waits for a category

        CategoryPickerFragment picker = openCategories(step);
        picker.binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_infos).performClick(); // Mode
        ShadowLooper.idleMainLooper();
        assertEquals("Mode", step.viewModel.category.getValue().name);
        assertTrue(step.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JallaNorFragment)); // then its brands
        assertTrue(step.binding.addPhotoButton.isEnabled());
        step.binding.addPhotoButton.performClick();
        assertNotNull(step.binding.nameInput.getError()); // the title is required
        assertEquals(0, screen.binding.viewPager.getCurrentItem());

        step.binding.nameInput.setText("Baskets blanches");
        step.binding.descriptionInput.setText("Pointure 40, portées deux fois.");
        step.binding.addPhotoButton.performClick();
        assertNotNull(step.binding.categoryInput.getError()); // the condition is required too
        step.binding.categoryInput.showDropDown();
        ShadowLooper.idleMainLooper();
        step.binding.categoryInput.setListSelection(0);
        step.binding.categoryInput.performCompletion();
        assertEquals("Neuf", step.adViewModel.annonce.etat.title);
        step.binding.addPhotoButton.performClick();
        assertEquals("Veuillez sélectionner une sous-catégorie", ShadowToast.getTextOfLatestToast());

        picker = openCategories(step);
        RecyclerView subCategories = picker.binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view_subcategory);
        layOut(subCategories);
        ItemCategoryBinding shoes = DataBindingUtil.getBinding(subCategories.findViewHolderForAdapterPosition(1).itemView);
        shoes.radioButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Chaussures", step.viewModel.subCategory.getValue().name);
        step.binding.addPhotoButton.performClick();
        assertEquals("Veuillez indiqué l'emplacement de votre annonce!", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        LocationPickerDialog place = (LocationPickerDialog) step.getChildFragmentManager().findFragmentByTag("location");
        LocationPickerTest.pick(((CityPickerBindingFragment) place.pagerAdapter.fragments.get(0)).binding.recyclerView, "Pointe-Noire");
        waitFor(() -> place.pagerAdapter.fragments.size() == 2);
        LocationPickerTest.pick(((RegionFragment) place.pagerAdapter.fragments.get(1)).binding.listView, "Pointe-Noire Centre 2");
        waitFor(() -> place.pagerAdapter.fragments.size() == 3);
        LocationPickerTest.pick(((DistrictStepFragment) place.pagerAdapter.fragments.get(2)).binding.listView, "Quartier 2.1");
        ShadowLooper.idleMainLooper();
        assertEquals("Quartier 2.1", step.adViewModel.annonce.district.name);

        step.binding.addPhotoButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.binding.viewPager.getCurrentItem()); // the pictures step
        assertEquals("Chaussures", screen.viewModel.selectedCategory.getValue().name);
        assertTrue(step.adViewModel.annonce.isLivrable); // Mode and Chaussures are both delivered
    }
}
