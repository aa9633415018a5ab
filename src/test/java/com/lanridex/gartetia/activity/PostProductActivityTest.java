/*
 * Walks the ad-posting screen's pager through its five pages: first step, pictures, price,
 * delivery and summary. Each helper finishes one page and hands the screen on: atThePictures
 * completes the first step, atThePrice adds a cover and a gallery picture and waits for couriers,
 * and atTheDelivery enters a price with free delivery. Every test signs in its own fresh user,
 * starts from one helper and checks that a page's next button refuses incomplete input with a
 * field error, toast or snackbar while the pager stays put, then advances once the input is fixed.
 * The last test publishes and checks the fields and files sent to v2/annonces. It then sees the ad
 * in the user's list and removes it from the store.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.fxn.pix.Pix;
import com.google.android.material.textfield.TextInputLayout;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import annonce.create.AdCreateFragment;
import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.categorypicker.CategoryPickerFragment;
import app.databinding.AnnonceFormBinding5;
import app.databinding.DeliverCardBinding;
import app.databinding.DeliveryOptionsBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.MetaInputBinding;
import app.databinding.MetaListBinding;
import app.filter.ui.MetaSelectorDialog;
import app.gartetia.ui.delivery.DeliveryFragment;
import app.gartetia.ui.delivery.ImageFragment;
import app.gartetia.ui.delivery.PriceFragment;
import app.jallanor.JallaNorFragment;
import app.location.CityPickerBindingFragment;
import app.location.DistrictStepFragment;
import app.location.RegionFragment;
import app.sell.resume.ResumeFragment;
import app.ui.location.LocationPickerDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/**
 * Job: post an ad step by step: title, category, sub-category (and its size), condition and place; then the
 * pictures, the price, the delivery, the summary, and publication.
 */
@RunWith(RobolectricTestRunner.class)
public class PostProductActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * EXACTLY specs at 1080x1920 give a full-screen layout pass, after which a RecyclerView has
     * bound its visible rows for findViewHolderForAdapterPosition and getChildAt.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Tapping the sold section adds the picker as a child fragment, and idling the main looper
     * lets that commit happen before the lookup.
     */
    private static CategoryPickerFragment openCategories(AdCreateFragment step) throws InterruptedException {
        step.binding.soldSection.performClick();
        ShadowLooper.idleMainLooper();
        CategoryPickerFragment picker = (CategoryPickerFragment) step.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryPickerFragment).reduce((a, b) -> b).get();
        waitFor(() -> picker.categories.size() == 2); // those sold with checkout: Électronique, Mode
        layOut(picker.binding.itemList);
        return picker;
    }

    /** Signs in a new user and opens the first step. */
    private static PostProductActivity signedIn(String phone) {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", phone, "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        // Built after the user is saved, so the screen starts signed in as that user.
        return Robolectric.buildActivity(PostProductActivity.class).setup().get();
    }

    /**
     * Reads the pager adapter's own fragment list, so a page is reachable whether or not it is
     * current; index 0 is the first step through 4 for the summary.
     */
    private static Fragment page(PostProductActivity screen, int index) {
        return ((PostProductActivity.PostProductPagerAdapter) screen.binding.viewPager.getAdapter()).fragments.get(index);
    }

    /** Picks Chaussures among Mode's sub-categories. */
    private static void pickShoes(AdCreateFragment step) throws InterruptedException {
        CategoryPickerFragment picker = openCategories(step);
        // Position 1 of the top list is Mode, whose row carries its own nested RecyclerView of
        // sub-categories.
        RecyclerView subCategories = picker.binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view_subcategory);
        layOut(subCategories);
        // Position 1 among Mode's sub-categories is the one named Chaussures, as the first test
        // checks.
        ItemCategoryBinding shoes = DataBindingUtil.getBinding(subCategories.findViewHolderForAdapterPosition(1).itemView);
        shoes.radioButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the size field that the sub-category brings and picks a value in the selector it opens. */
    private static MetaSelectorDialog pickSize(PostProductActivity screen, AdCreateFragment step, int value) {
        // The picked sub-category's fields show as rows of this list; child 0 is the size field.
        layOut(step.binding.photoList);
        ((MetaInputBinding) DataBindingUtil.getBinding(step.binding.photoList.getChildAt(0))).input.performClick();
        ShadowLooper.idleMainLooper();
        // The selector is added to the activity's fragment manager, not the step's.
        MetaSelectorDialog sizes = (MetaSelectorDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MetaSelectorDialog).reduce((a, b) -> b).get();
        RecyclerView values = ((MetaListBinding) DataBindingUtil.getBinding(sizes.getView())).tagList;
        layOut(values);
        // value is an adapter position in the size list: 1 gives "40" and 2 gives "41", as the
        // tests check.
        values.findViewHolderForAdapterPosition(value).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return sizes;
    }

    /** Picks Pointe-Noire › Pointe-Noire Centre 2 › Quartier 2.1 in the location dialog that the step opened. */
    private static void pickPlace(AdCreateFragment step) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        // The dialog exists only after a next tap found no place, which is why callers tap next
        // just before this.
        LocationPickerDialog place = (LocationPickerDialog) step.getChildFragmentManager().findFragmentByTag("location");
        LocationPickerTest.pick(((CityPickerBindingFragment) place.pagerAdapter.fragments.get(0)).binding.recyclerView, "Pointe-Noire");
        // Each pick adds the next page to the dialog's pager: regions after the city, then
        // districts after the region.
        waitFor(() -> place.pagerAdapter.fragments.size() == 2);
        LocationPickerTest.pick(((RegionFragment) place.pagerAdapter.fragments.get(1)).binding.listView, "Pointe-Noire Centre 2");
        waitFor(() -> place.pagerAdapter.fragments.size() == 3);
        LocationPickerTest.pick(((DistrictStepFragment) place.pagerAdapter.fragments.get(2)).binding.listView, "Quartier 2.1");
        ShadowLooper.idleMainLooper();
    }

    /** The first step done (Mode › Chaussures in size 41, new, in Quartier 2.1): the screen at the pictures step. */
    private static PostProductActivity atThePictures(String phone) throws Exception {
        PostProductActivity screen = signedIn(phone);
        AdCreateFragment step = (AdCreateFragment) page(screen, 0);
        // Tapping lyt_infos on position 1 selects Mode itself, before its sub-category is picked.
        openCategories(step).binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_infos).performClick();
        ShadowLooper.idleMainLooper();
        pickShoes(step);
        pickSize(screen, step, 2);
        step.binding.nameInput.setText("Baskets blanches");
        step.binding.descriptionInput.setText("Portées deux fois.");
        // The condition field is a dropdown; completing with list item 0 sets it to "Neuf".
        step.binding.categoryInput.showDropDown();
        ShadowLooper.idleMainLooper();
        step.binding.categoryInput.setListSelection(0);
        step.binding.categoryInput.performCompletion();
        // Everything but the place is set by now, so this tap opens the location dialog.
        step.binding.addPhotoButton.performClick();
        pickPlace(step);
        // With the place picked, this second tap moves the pager to the pictures step.
        step.binding.addPhotoButton.performClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps a picker button and answers the picker with new PNG pictures. */
    private static void pick(PostProductActivity screen, View button, int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Real 40x30 PNG files are written so the picker's result names decodable images.
            File picture = File.createTempFile("shoes", ".png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(picture.getPath());
        }
        // Granted before the tap, since the next lines expect the picker activity to have been
        // started for a result.
        shadowOf(Application.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        button.performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Answers that start with RESULT_OK and the file paths under Pix.IMAGE_RESULTS, as the
        // picker library does.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Pix.IMAGE_RESULTS, paths));
        ShadowLooper.idleMainLooper();
    }

    /** The pictures step done with a cover and one more picture: the screen at the price step, its couriers loaded. */
    private static PostProductActivity atThePrice(String phone) throws Exception {
        PostProductActivity screen = atThePictures(phone);
        ImageFragment pictures = (ImageFragment) page(screen, 1);
        // footerCard picks the cover and firstButton adds one gallery picture; secondButton is
        // next.
        pick(screen, pictures.binding.footerCard, 1);
        pick(screen, pictures.binding.firstButton, 1);
        pictures.binding.secondButton.performClick();
        ShadowLooper.idleMainLooper();
        // The price step's courier cards must be loaded before later steps read or tap them.
        waitFor(() -> ((PriceFragment) page(screen, 2)).hasDeliveries);
        return screen;
    }

    /** The price step done at 25 000, delivered free, with the first courier: the screen at the delivery step. */
    private static PostProductActivity atTheDelivery(String phone) throws Exception {
        PostProductActivity screen = atThePrice(phone);
        PriceFragment price = (PriceFragment) page(screen, 2);
        ((AnnonceFormBinding5) price.binding).mboundView2.setText("25000");
        // Free delivery; the publish request later carries "free_delivery" as its delivery option.
        price.binding.getRoot().findViewById(R.id.rd_free_delivery).performClick();
        price.binding.deleteButton.performClick(); // "next"
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Whether a snackbar with this text shows on the screen. */
    private static boolean snackbar(Activity screen, String text) {
        // findViewsWithText matches text containing the given words, case-insensitively.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a snackbar waits for the one before it to leave
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only a view with the snackbar's text id counts, so the same words elsewhere on the
        // screen do not pass.
        return found.stream().anyMatch(v -> v.getId() == com.google.android.material.R.id.snackbar_text);
    }

    @Test
    public void theFirstStepAsksForTitleCategorySubCategoryAndPlace() throws Exception {
        PostProductActivity screen = signedIn("+242060000083");
        AdCreateFragment step = (AdCreateFragment) page(screen, 0);
        assertFalse(step.binding.addPhotoButton.isEnabled()); // "next" waits for a category

        CategoryPickerFragment picker = openCategories(step);
        picker.binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_infos).performClick(); // Mode
        ShadowLooper.idleMainLooper();
        assertEquals("Mode", step.viewModel.category.getValue().name);
        assertTrue(step.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JallaNorFragment)); // then its brands
        assertTrue(step.binding.addPhotoButton.isEnabled());
        step.binding.addPhotoButton.performClick();
        // Tapping next with a category but no title leaves an error on the title field.
        assertNotNull(((TextInputLayout) step.binding.getRoot().findViewById(R.id.tip_name)).getError()); // the title is required
        // The pager stays on the first step while any check fails.
        assertEquals(0, screen.binding.viewPager.getCurrentItem());

        step.binding.nameInput.setText("Baskets blanches");
        step.binding.descriptionInput.setText("Pointure 40, portées deux fois.");
        step.binding.addPhotoButton.performClick();
        assertNotNull(((TextInputLayout) step.binding.getRoot().findViewById(R.id.tip_etat)).getError()); // the condition is required too
        step.binding.categoryInput.showDropDown();
        ShadowLooper.idleMainLooper();
        step.binding.categoryInput.setListSelection(0);
        step.binding.categoryInput.performCompletion();
        assertEquals("Neuf", step.adViewModel.annonce.etat.title);
        step.binding.addPhotoButton.performClick();
        // With title and condition set, the missing sub-category is the next check, reported by
        // toast.
        assertEquals("Veuillez sélectionner une sous-catégorie", ShadowToast.getTextOfLatestToast());

        pickShoes(step);
        assertEquals("Chaussures", step.viewModel.subCategory.getValue().name);
        step.binding.addPhotoButton.performClick();
        // With the sub-category picked, only the place is missing.
        assertEquals("Veuillez indiqué l'emplacement de votre annonce!", ShadowToast.getTextOfLatestToast());
        pickPlace(step);
        // The district is the last level picked, and it is stored on the ad.
        assertEquals("Quartier 2.1", step.adViewModel.annonce.district.name);

        step.binding.addPhotoButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.binding.viewPager.getCurrentItem()); // the pictures step
        // Leaving the first step hands the picked sub-category to the screen's view model.
        assertEquals("Chaussures", screen.viewModel.selectedCategory.getValue().name);
        assertTrue(step.adViewModel.annonce.isLivrable); // Mode and Chaussures are both delivered
    }

    @Test
    public void theSubCategorysSizeIsPickedAmongItsValues() throws Exception {
        PostProductActivity screen = signedIn("+242060000831");
        AdCreateFragment step = (AdCreateFragment) page(screen, 0);
        openCategories(step).binding.itemList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.lyt_infos).performClick();
        ShadowLooper.idleMainLooper();
        pickShoes(step);
        MetaSelectorDialog sizes = pickSize(screen, step, 1);
        assertEquals("Pointure", sizes.meta.name);
        assertEquals("40", sizes.meta.getEditedValue());
        assertFalse(sizes.isAdded()); // the selector closes on the pick
        // The size field in the step shows the value the selector kept.
        MetaInputBinding field = DataBindingUtil.getBinding(step.binding.photoList.getChildAt(0));
        assertEquals("40", field.input.getText().toString());
    }

    @Test
    public void thePicturesStepWantsACoverAndTakesAGallery() throws Exception {
        PostProductActivity screen = atThePictures("+242060000832");
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        ImageFragment pictures = (ImageFragment) page(screen, 1);
        pictures.binding.secondButton.performClick(); // "next"
        // With no cover the pictures step shows a snackbar and does not advance.
        assertTrue(snackbar(screen, "Vous devez sélectionner au moins une image"));
        assertEquals(1, screen.binding.viewPager.getCurrentItem());

        pick(screen, pictures.binding.footerCard, 1); // the cover
        // The picked cover is held as local media.
        assertTrue(screen.viewModel.media.getValue().isLocal());
        pick(screen, pictures.binding.firstButton, 2); // the gallery
        // One pick of two files fills the gallery with two pictures.
        assertEquals(2, pictures.adapter.differ.getCurrentList().size());
        pictures.binding.secondButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, screen.binding.viewPager.getCurrentItem()); // the price step
    }

    @Test
    public void thePriceStepRefusesAPaidAdWithoutPriceOrCourier() throws Exception {
        PostProductActivity screen = atThePrice("+242060000833");
        PriceFragment price = (PriceFragment) page(screen, 2);
        // The fees button opens the help centre screen.
        price.binding.getRoot().findViewById(R.id.bt_info_fees).performClick(); // the fees are explained
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        price.binding.deleteButton.performClick(); // "next"
        // No amount has been entered yet, so next is refused.
        assertTrue(snackbar(screen, "Veuillez saisir un montant valide pour continuer!"));
        assertEquals(2, screen.binding.viewPager.getCurrentItem());

        ((AnnonceFormBinding5) price.binding).mboundView2.setText("25000");
        layOut(price.binding.photoList);
        DeliverCardBinding courier = DataBindingUtil.getBinding(price.binding.photoList.getChildAt(0));
        courier.card.performClick(); // the one courier picked is dropped
        price.binding.deleteButton.performClick();
        assertTrue(snackbar(screen, "Veuillez sélectionner au moins un mode de livraison"));
        assertEquals(2, screen.binding.viewPager.getCurrentItem());

        price.binding.activeSwitch.performClick(); // no payment through the app: no delivery step
        price.binding.deleteButton.performClick();
        ShadowLooper.idleMainLooper();
        // Page 3 is skipped: the pager goes from the price step straight to the summary.
        assertEquals(4, screen.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theDeliveryStepRefusesADelayOfNoDayAndGuestDeliveryWithoutZone() throws Exception {
        PostProductActivity screen = atTheDelivery("+242060000834");
        // A paid ad with a courier leads from the price step to the delivery page.
        assertEquals(3, screen.binding.viewPager.getCurrentItem());
        DeliveryFragment delivery = (DeliveryFragment) page(screen, 3);
        delivery.binding.radioFirst.performClick(); // delayed
        assertEquals("delayed", screen.viewModel.delivery.deliveryType);
        ((DeliveryOptionsBinding) delivery.binding).delayCountInput.setText("0");
        delivery.binding.saveButton.performClick();
        // A delay of zero days is refused with this snackbar.
        assertTrue(snackbar(screen, "Veuillez saisir le délais d'attente des marchandises!"));

        delivery.binding.radioSecond.performClick(); // immediate
        delivery.binding.switchOne.performClick(); // delivered by the seller, in every zone...
        // Applies the pending data binding so the zone switches show the new state before they are
        // read.
        delivery.binding.executePendingBindings();
        assertTrue(delivery.binding.switchThree.isChecked());
        delivery.binding.switchTwo.performClick(); // ...but in none of them
        // With switches two, three and four now off, no zone is left.
        delivery.binding.switchThree.performClick();
        delivery.binding.switchFour.performClick();
        delivery.binding.saveButton.performClick();
        assertTrue(snackbar(screen, "Veuillez spécifier au moins une zone de livraison dans lequel vous pouvez livrer."));
        delivery.binding.switchThree.performClick(); // in the city again
        delivery.binding.saveButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, screen.binding.viewPager.getCurrentItem());
    }

    @Test
    public void theSummaryPublishesTheAdWithItsPicturesAndItIsListedAsTheUsers() throws Exception {
        PostProductActivity screen = atTheDelivery("+242060000835");
        DeliveryFragment delivery = (DeliveryFragment) page(screen, 3);
        delivery.binding.saveButton.performClick(); // immediate, by the courier
        ShadowLooper.idleMainLooper();
        ResumeFragment summary = (ResumeFragment) page(screen, 4);
        // The delivery step left as set by atTheDelivery is accepted and leads to the summary.
        assertEquals(4, screen.binding.viewPager.getCurrentItem());
        assertEquals(1, summary.deliverAdapter.getItemCount()); // the courier kept
        // Size position 2 was picked in atThePictures, giving "41".
        assertEquals("41", summary.metaAdapter.differ.getCurrentList().get(0).getEditedValue());

        // a WorkManager, as the library's start-up provider makes in the packaged app
        Configuration config = new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build();
        // Installed as the library's singleton delegate before the publish tap, so
        // WorkManagerImpl.getInstance returns it from then on.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(Application.instance, config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
        BackendServer backend = TestBackend.get();
        summary.binding.sortButton.performClick(); // "publish"
        // Boolean.TRUE.equals also holds up while the binding variable is still null.
        waitFor(() -> Boolean.TRUE.equals(summary.binding.mFiltered));
        RecordedRequest sent = backend.lastRequest("POST", "v2/annonces");
        assertEquals("Baskets blanches", sent.param("name"));
        // Two category ids are sent, in this order.
        assertEquals(List.of("4", "42"), sent.params("categories[_ids][]"));
        assertEquals("25000", sent.param("price"));
        assertEquals("306", sent.param("district_id"));
        assertEquals("71", sent.param("metas[0][id]"));
        assertEquals("41", sent.param("metas[0][value]"));
        assertEquals(List.of("1"), sent.params("livreurs[_ids][]"));
        assertEquals("free_delivery", sent.param("delivery_option"));
        // Both the cover and the gallery picture are sent as files.
        assertEquals(2, sent.files.size()); // the cover and the gallery's picture

        // Still signed in as the same user, so this lists that user's ads.
        UserAnnonceActivity mine = Robolectric.buildActivity(UserAnnonceActivity.class).setup().get();
        RecyclerView list = mine.viewPager.getChildAt(0).findViewById(R.id.recycler_view);
        // Exactly one, since the user is fresh and has only just published.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        synchronized (backend.store()) {
            // the stand-in is shared by the test classes of a run: the other tests see the seeded ads
            backend.store().annonces.values().removeIf(a -> a.get("user_id").getAsLong() == sent.userId);
        }
    }
}
