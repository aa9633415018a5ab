/*
 * Walks a seller through CouponActivity in one long test. The list starts empty; a coupon is then
 * written into the store and reloaded, and its dialog title is checked. Next comes
 * CreateCouponDialog: the year suffix added to the code, the date picker, the refusal of a zero
 * usage limit, picking ads through ProductPickerDialog and removing them as chips, and the
 * fixed-amount suffix. A send that fails is followed by one that succeeds, and the posted JSON is
 * checked. The reloaded list must then hold two coupons. A last form is dismissed before its
 * failing send is answered, and the failure must still be reported by a toast. The two seeded ads
 * are removed at the end.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static com.lanridex.gartetia.activity.VenteListeActivityTest.findFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.gson.JsonObject;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.CouponItemBinding2;
import app.ui.dialog.CouponDialog;
import app.ui.dialog.CouponSentDialog;
import app.ui.dialog.CreateCouponDialog;
import app.ui.dialog.ProductPickerDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a seller sees their coupons, creates one for two ads, and the form refuses a coupon without a usage limit. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theSellersCouponsAreListedAZeroUsageLimitIsRefusedAndANewCouponIsSentWithItsAd() throws Exception {
        BackendServer server = TestBackend.get();
        User seller = TestBackend.signIn("Vendeuse", "+242060000561");
        long annonceId;
        long secondId;
        synchronized (server.store()) {
            annonceId = server.store().newAnnonce(seller.id, "Pagne wax", "Six yards.", 30000, 41L, 0, 1, 1, 100, 300).get("id").getAsLong();
            secondId = server.store().newAnnonce(seller.id, "Sac en raphia", "Tressé main.", 15000, 41L, 0, 1, 1, 100, 300).get("id").getAsLong();
        }
        CouponActivity screen = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // The empty state appears once the first load has returned no coupon for this seller.
        waitFor(() -> screen.binding.emptyState.getVisibility() == View.VISIBLE); // no coupon yet
        synchronized (server.store()) {
            JsonObject stored = new JsonObject(); // a coupon made earlier, as v2/coupons/add stores it
            stored.addProperty("id", 990101L);
            stored.addProperty("user_id", seller.id);
            stored.addProperty("code", "BIENV25");
            stored.addProperty("coupon_value", 1000);
            stored.addProperty("usage_limit_count", 5);
            stored.addProperty("discount_type", 1);
            server.store().coupons.put(990101L, stored);
        }
        // onSent reloads the list, so the coupon written straight into the store shows without
        // rebuilding the screen.
        screen.onSent(); // the reload after a coupon is sent
        waitFor(() -> screen.coupons.size() == 1);
        assertEquals(View.GONE, screen.binding.emptyState.getVisibility());
        UserAnnonceActivityTest.layOut(screen);
        assertEquals(1, screen.binding.recyclerView.getChildCount());
        screen.binding.recyclerView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        CouponDialog shown = findFragment(screen.getSupportFragmentManager().getFragments(), CouponDialog.class);
        assertEquals("BIENV25", shown.coupon.code);
        // A discount_type of 1 is shown as a fixed amount. The radioFixed button further down also
        // sends 1.
        assertEquals("Montant fixe", shown.binding.titleText.getText().toString());
        shown.dismiss();

        screen.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
        CreateCouponDialog form = findFragment(screen.getSupportFragmentManager().getFragments(), CreateCouponDialog.class);
        // Appending one character at a time lets the field's watcher react to each keystroke.
        // After the fourth letter the form adds the year modulo 100, so a year ending in 31 gives
        // SOLD31.
        for (char c : "SOLD".toCharArray()) form.binding.inputCode.append(String.valueOf(c)); // typed one at a time
        int year = Calendar.getInstance().get(Calendar.YEAR) % 100;
        assertEquals("SOLD" + year, form.binding.inputCode.getText().toString()); // the fourth letter gets the year's digits
        // The value typed here is what the POST later carries as coupon_value, 5000.
        form.binding.inputMinAmount.setText("5000");
        // Clicking layoutForm opens a DatePickerDialog, and its positive button accepts the date
        // it opens on.
        form.binding.layoutForm.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        form.binding.buttonSave.performClick(); // no usage limit yet
        ShadowLooper.idleMainLooper();
        // The refusal is shown as text inside the dialog's own window. No POST is made for this
        // seller.
        assertTrue(texts(form.getDialog().getWindow().getDecorView()).contains("La limitte d'utilisation du coupon ne peut etre à 0"));
        assertEquals(0, server.requests("POST", "v2/coupons/add").stream().filter(r -> seller.id == r.userId).count());

        // This value is later sent as usage_limit_count, 10.
        form.binding.inputValue.setText("10");
        form.binding.layoutRoot.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is a child fragment of the form, and its list loads asynchronously.
        ProductPickerDialog products = findFragment(form.getChildFragmentManager().getFragments(), ProductPickerDialog.class);
        waitFor(() -> !products.products.isEmpty());
        // With rememberCheckBox checked, submitting picks both of the seller's ads. The ids are
        // sorted so the comparison does not depend on the order of the list.
        products.binding.rememberCheckBox.setChecked(true);
        products.binding.submitButton.performClick();
        assertEquals(List.of(annonceId, secondId), form.products.stream().map(a -> a.id).sorted().collect(Collectors.toList()));
        // There is one chip per picked ad, labelled with the ad's name. Closing a chip removes
        // that ad from form.products.
        Chip chip = (Chip) form.binding.chipGroupProducts.getChildAt(0); // each picked ad, removable
        assertEquals(form.products.get(0).name, chip.getText().toString());
        chip.performCloseIconClick();
        assertTrue(form.products.size() == 1 && form.binding.chipGroupProducts.getChildCount() == 1);
        // The subtitle is hidden while at least one ad is picked and shows again once none is
        // left.
        assertEquals(View.GONE, form.binding.textViewSubtitle.getVisibility());
        ((Chip) form.binding.chipGroupProducts.getChildAt(0)).performCloseIconClick();
        assertTrue(form.products.isEmpty() && form.binding.chipGroupProducts.getChildCount() == 0);
        assertEquals(View.VISIBLE, form.binding.textViewSubtitle.getVisibility());
        // Submitting the same picker again restores both ads, which the POST below confirms with
        // two entries in coupon_annonces.
        products.binding.submitButton.performClick(); // picked again
        form.binding.radioFixed.performClick(); // a fixed amount, in FCFA
        assertEquals("FCFA", form.binding.layoutInputMinAmount.getSuffixText().toString());
        // failNext makes only the next POST to this path fail. The save button showing again marks
        // the form as ready for another try.
        server.failNext("POST", "v2/coupons/add"); // a failed send, sent again below
        form.binding.buttonSave.performClick();
        waitFor(() -> server.lastRequest("POST", "v2/coupons/add") != null && form.binding.buttonSave.getVisibility() == View.VISIBLE);
        form.binding.buttonSave.performClick();
        waitFor(() -> server.lastRequest("POST", "v2/coupons/add") != null
                && findFragment(screen.getSupportFragmentManager().getFragments(), CouponSentDialog.class) != null);
        // lastRequest returns the second POST, the one that succeeded.
        RecordedRequest post = server.lastRequest("POST", "v2/coupons/add");
        assertEquals(Long.valueOf(seller.id), post.userId);
        JsonObject sent = post.json.getAsJsonObject();
        assertEquals("SOLD" + year, sent.get("code").getAsString());
        assertEquals(5000, sent.get("coupon_value").getAsLong());
        assertEquals(10, sent.get("usage_limit_count").getAsLong());
        assertEquals(2, sent.getAsJsonArray("coupon_annonces").size());
        assertEquals(1, sent.get("discount_type").getAsLong());

        // the reloaded list holds both coupons once, and the second row opens the new coupon
        findFragment(screen.getSupportFragmentManager().getFragments(), CouponSentDialog.class).binding.actionButton.performClick();
        waitFor(() -> screen.binding.recyclerView.getAdapter().getItemCount() == 2);
        assertNull(findFragment(screen.getSupportFragmentManager().getFragments(), CouponSentDialog.class)); // the dialog closed
        assertEquals(2, screen.coupons.size());
        UserAnnonceActivityTest.layOut(screen);
        View second = screen.binding.recyclerView.getChildAt(1);
        assertTrue(UserAnnonceActivityTest.within(second));
        // The row's binding is read from the dataBinding tag. typeView shows the number of ads, 2.
        assertEquals("2", ((CouponItemBinding2) second.getTag(R.id.dataBinding)).typeView.getText().toString()); // its "Articles"
        second.performClick();
        ShadowLooper.idleMainLooper();
        CouponDialog opened = findFragment(screen.getSupportFragmentManager().getFragments(), CouponDialog.class);
        assertEquals("SOLD" + year, opened.coupon.code);
        opened.dismiss();

        // a form closed before its failed send is answered leaves the screen standing
        screen.binding.addButton.performClick();
        ShadowLooper.idleMainLooper();
        CreateCouponDialog closed = findFragment(screen.getSupportFragmentManager().getFragments(), CreateCouponDialog.class);
        closed.binding.inputCode.setText("FETE" + year);
        // The form is left on its default discount type here, so per the inline note this 10 is a
        // percentage.
        closed.binding.inputMinAmount.setText("10"); // 10 %
        closed.binding.inputValue.setText("3");
        // The ad is added straight to the list, without going through the picker.
        closed.products.add(form.products.get(0));
        closed.binding.layoutForm.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        int toasts = ShadowToast.shownToastCount();
        server.failNext("POST", "v2/coupons/add");
        closed.binding.buttonSave.performClick();
        // The form is dismissed right after the save click, and executePendingTransactions
        // completes the dismissal before the failed reply can arrive.
        closed.dismiss();
        screen.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 1); // the failure is still told
        // Removing the two ads keeps them out of the counts made by later tests.
        synchronized (server.store()) { // the list and home tests count the seeded ads
            server.store().annonces.remove(annonceId);
            server.store().annonces.remove(secondId);
        }
    }
}
