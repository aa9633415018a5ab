/*
 * Checks CheckoutActivity in three cases: it creates an unpaid order, its totals follow the chosen
 * delivery option, and changing the address drops the chosen delivery. Each test signs a new user
 * in through firstAnnonce. Then openWithTheSavedAddress stores an address for that user, opens
 * checkout, answers the address list it launches with DeliveryAdressActivity and feeds the result
 * back. The delivery options then load into deliveryAdapter, and tap gives a RecyclerView a size
 * so its rows exist before clicking. The app's requests are served while the tests run, so each
 * read or write of backend.store() here is synchronized on the store.
 */
package com.lanridex.gartetia.activity.checkout;

import static com.lanridex.gartetia.TestBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.activity.DeliveryAdressActivity;
import com.lanridex.gartetia.activity.UserAnnonceActivityTest;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import java.text.NumberFormat;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.PaymentMethodItemBinding2;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }


    /**
     * RecyclerView only creates row views once measured and laid out. A 1080 by 4000 layout
     * creates the rows that fit, and position indexes those laid-out children, not the adapter.
     */
    static void tap(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(position).performClick();
    }

    @Test
    public void anOrderIsCreatedAndStaysUnpaid() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000077", "secret");
        Annonce annonce = firstAnnonce(me);
        // Each test uses its own address id, 7001 to 7004, since all of them put addresses into
        // the same store.
        CheckoutActivity screen = openWithTheSavedAddress(annonce, 7001);

        waitFor(() -> screen.deliveryAdapter.getItemCount() > 0);
        // The list bound as photosList holds the delivery options; row 0 is the seller's, as the
        // totals test shows.
        tap(screen.binding.photosList, 0);
        // The list bound as addressList holds the payment methods. The first is picked, and its
        // phone is typed into its item's mboundView7 view.
        tap(screen.binding.addressList, 0);
        PaymentMethodItemBinding2 method = DataBindingUtil.getBinding(screen.binding.addressList.getChildAt(0));
        method.mboundView7.setText("+242060000077");
        // Lays the screen out so that within can compare the button's bounds with the screen's.
        UserAnnonceActivityTest.layOut(screen);
        assertEquals("Commander", screen.binding.smsButton.getText().toString()); // the order button says what it does, within the screen
        assertTrue(UserAnnonceActivityTest.within(screen.binding.smsButton));
        screen.binding.smsButton.performClick();

        // Polls for both the order request and the screen finishing, since the screen finishes
        // only after the server's answer.
        waitFor(() -> backend.lastRequest("POST", "v2/orders") != null && screen.isFinishing());
        JsonObject order;
        synchronized (backend.store()) {
            // The store holds orders from other tests, so the order is found by this user's id;
            // findFirst().get() throws if there is none.
            order = backend.store().orders.values().stream().filter(o -> o.get("user_id").getAsLong() == me).findFirst().get();
        }
        assertEquals(annonce.id, order.get("annonce_id").getAsLong());
        assertEquals(7001, order.get("delivery_address_id").getAsLong());
        assertFalse(order.get("paid").getAsBoolean());
        // The regex strips everything up to the last dot, so a name like
        // ".checkout.PaymentActivity" reduces to "PaymentActivity" whatever its package prefix.
        assertEquals("PaymentActivity", shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void theTotalsFollowTheChosenDelivery() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Binta", "+242060000078", "secret");
        Annonce annonce = firstAnnonce(me);
        CheckoutActivity screen = openWithTheSavedAddress(annonce, 7002);
        waitFor(() -> screen.deliveryAdapter.getItemCount() == 3); // the seller, two couriers
        // French grouping, the format the screen's amounts are checked against, each followed by "
        // FCFA".
        NumberFormat fcfa = NumberFormat.getInstance(Locale.FRENCH);
        assertEquals(fcfa.format(annonce.price) + " FCFA", screen.binding.stockText.getText().toString());
        assertEquals(View.GONE, screen.binding.titleText.getVisibility()); // no promotion: no struck-out list price

        // delivery by the seller, in the buyer's region
        tap(screen.binding.photosList, 0);
        // Running the main looper lets the UI updates posted by the selection finish before the
        // texts are read.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.selectedDelivery.isVendor);
        assertEquals(fcfa.format(1000) + " FCFA", screen.binding.priceText.getText().toString());
        assertEquals(fcfa.format(annonce.price) + " FCFA", screen.binding.dateText.getText().toString());
        // The total is price plus the seller's fee of 1000; for a price of 15000 it would read
        // 16000.
        assertEquals(fcfa.format(annonce.price + 1000) + " FCFA", screen.binding.oldPriceText.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.oldPriceText.getVisibility());

        // a courier instead
        tap(screen.binding.photosList, 1);
        ShadowLooper.idleMainLooper();
        assertFalse(screen.selectedDelivery.isVendor);
        assertEquals(fcfa.format(1500) + " FCFA", screen.binding.priceText.getText().toString());
        // A courier's fee is 1500, and the total follows it.
        assertEquals(fcfa.format(annonce.price + 1500) + " FCFA", screen.binding.oldPriceText.getText().toString());
    }

    @Test
    public void anotherAddressDropsTheDeliveryPickedForTheFirst() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Chloé", "+242060000079", "secret");
        Annonce annonce = firstAnnonce(me);
        CheckoutActivity screen = openWithTheSavedAddress(annonce, 7003);
        waitFor(() -> screen.deliveryAdapter.getItemCount() == 3);
        tap(screen.binding.photosList, 0);
        tap(screen.binding.addressList, 0);
        PaymentMethodItemBinding2 method = DataBindingUtil.getBinding(screen.binding.addressList.getChildAt(0));
        method.mboundView7.setText("+242060000079");

        // a second address, in another region, picked from the list the address card opens
        synchronized (backend.store()) {
            // The new address lies in region 101, not the first address's 100, so the delivery
            // options are fetched again.
            backend.store().addresses.put(7004L, new Gson().fromJson("{id: 7004, user_id: " + me + ", name: 'Chloé', phone: '+242060000079',"
                    + " address: 'Rue 40', city_id: 1, region_id: 101, district_id: 300}", JsonObject.class));
        }
        // Counts the fee requests so far; a new one after the address change shows the options
        // were reloaded.
        int asked = backend.requests("GET", "v2/livreurs/fees").size();
        screen.binding.locationCard.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        DeliveryAdressActivity addresses = Robolectric.buildActivity(DeliveryAdressActivity.class, pick).setup().get();
        // This user now has two addresses, 7003 and 7004; row 1 is picked.
        waitFor(() -> addresses.adapter.getItemCount() == 2);
        tap(addresses.binding.recyclerView, 1);
        shadowOf(screen).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // Waits both for a new fees request and for TestBackend.answered() to hold before the
        // screen is checked.
        waitFor(() -> backend.requests("GET", "v2/livreurs/fees").size() > asked && TestBackend.answered());
        ShadowLooper.idleMainLooper();

        // Counts the order posts so that a click adding one would show.
        int orders = backend.requests("POST", "v2/orders").size();
        screen.binding.smsButton.performClick();
        waitFor(TestBackend::answered);
        assertEquals(orders, backend.requests("POST", "v2/orders").size()); // nothing is ordered until a delivery is picked again
        assertNull(screen.selectedDelivery);
    }

    /**
     * Builds the User with the app's own Gson from ApiClient, so the server's JSON maps as the app
     * maps it. It gives the user a token and saves it, so the screens run as this user. It returns
     * the store's first annonce in key order, as seen by this user; next() throws if the store has
     * none.
     */
    static Annonce firstAnnonce(long me) {
        BackendServer backend = TestBackend.get();
        Gson gson = ApiClient.buildGson().create();
        User user = gson.fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        synchronized (backend.store()) {
            return gson.fromJson(backend.store().annonceJson(backend.store().annonces.keySet().iterator().next(), me), Annonce.class);
        }
    }

    /** Opens the checkout of the annonce; the buyer picks his saved address (region 100) from the list it opens. */
    static CheckoutActivity openWithTheSavedAddress(Annonce annonce, long addressId) throws Exception {
        BackendServer backend = TestBackend.get();
        // Reads the saved user, so a sign-in such as firstAnnonce must come first.
        long me = PreferenceHelper.getInstance(Application.instance).getUser().id;
        synchronized (backend.store()) {
            // The name and phone in this address are the same for every user it is made for.
            JsonObject address = new Gson().fromJson("{id: " + addressId + ", user_id: " + me + ", name: 'Awa', phone: '+242060000077',"
                    + " address: 'Rue 12', city_id: 1, region_id: 100, district_id: 300}", JsonObject.class);
            backend.store().addresses.put(addressId, address);
        }

        CheckoutActivity screen = Robolectric.buildActivity(CheckoutActivity.class,
                CheckoutActivity.createIntent(Application.instance, annonce)).setup().get();
        // once the payment methods are in, the address list opens: the saved address is picked
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // The intent is taken from the start for result, so the reply below goes back to that same
        // request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        DeliveryAdressActivity addresses = Robolectric.buildActivity(DeliveryAdressActivity.class, pick).setup().get();
        waitFor(() -> addresses.adapter.getItemCount() == 1);
        tap(addresses.binding.recyclerView, 0);
        // Feeds the list's result code and intent back as the answer to the pick.
        shadowOf(screen).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        return screen;
    }
}
