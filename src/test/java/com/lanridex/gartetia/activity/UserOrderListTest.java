/*
 * Tests the buyer's order list, UserOrderList, signing in each time with a new user and creating
 * orders through ApiClient.profileApi(). The first test checks that an unpaid order shows with its
 * number and payment status. The second uses OrderFilterDialog with the cancelled chip and a date
 * range of yesterday to today, and expects status 5, both dates, and the one recent cancelled
 * order. The third applies two filters back to back and expects the later one to win. pick answers
 * the latest date picker and is shared with other tests.
 */
package com.lanridex.gartetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.R;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderFilter;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.ui.dialog.OrderFilterDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserOrderListTest {
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void theBuyersUnpaidOrderIsListed() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000078", "secret");
        // Sign-in is done by saving a user, rebuilt from the backend's JSON with the app's Gson
        // and given a fresh token, into PreferenceHelper.
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        // the order as checkout sends it
        OrderRequest request = new OrderRequest();
        synchronized (backend.store()) {
            // Any ad in the store will do, so the first key is taken; an empty store would throw
            // here.
            request.annonceId = backend.store().annonces.keySet().iterator().next();
        }
        request.qty = 1;
        request.paymentMethodId = 1;
        request.phone = "+242060000078";
        request.vendorDeliver = true;
        // execute() runs the call synchronously, so the order exists before the screen loads. The
        // created order is read from result.entity in the response body.
        Order created = ApiClient.profileApi().createOrder(request).execute().body().result.entity;

        UserOrderList screen = Robolectric.buildActivity(UserOrderList.class).setup().get();
        TestBackend.waitFor(() -> screen.adapter.getItemCount() == 1);
        // Ids are compared against the differ's current list, which is what the adapter shows.
        assertEquals(created.id, screen.adapter.differ.getCurrentList().get(0).id);
        UserAnnonceActivityTest.layOut(screen); // the row shows within the screen
        assertTrue(UserAnnonceActivityTest.within(screen.binding.recyclerView.getChildAt(0)));
        List<String> shown = new ArrayList<>();
        UserAnnonceActivityTest.texts(screen.binding.recyclerView, shown);
        assertTrue(shown.toString(), shown.contains("Numéro : #" + created.numero) && shown.contains("Attente de paiement"));
    }

    /** Picks a day in the date picker that the last click opened. */
    static void pick(Calendar day) {
        // The latest dialog is taken, so pick must be called right after the click that opens the
        // picker.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH and the picker's month argument are both zero-based, so the value is
        // passed as is.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's date callback run before the caller reads the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theFilterSendsTheCheckedStatusAndDaysAndListsWhatMatches() throws Exception {
        BackendServer backend = TestBackend.get();
        long me = backend.addUser("Awa", "+242060000079", "secret");
        User user = ApiClient.buildGson().create().fromJson(backend.user(me), User.class);
        user.authToken = backend.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        OrderRequest request = new OrderRequest();
        synchronized (backend.store()) {
            request.annonceId = backend.store().annonces.keySet().iterator().next();
        }
        request.qty = 1;
        request.paymentMethodId = 1;
        // All three orders reuse one request. Two of them are then set to status 5, and the third
        // stays pending.
        long cancelled = ApiClient.profileApi().createOrder(request).execute().body().result.entity.id;
        long cancelledLongAgo = ApiClient.profileApi().createOrder(request).execute().body().result.entity.id;
        ApiClient.profileApi().createOrder(request).execute(); // pending
        synchronized (backend.store()) { // cancelled by the seller
            backend.store().orders.get(cancelled).addProperty("status", 5);
            backend.store().orders.get(cancelledLongAgo).addProperty("status", 5);
            // The older cancelled order gets a created date well before yesterday, so only the
            // date range can drop it. That leaves one expected row: the recent cancelled order.
            backend.store().orders.get(cancelledLongAgo).addProperty("created", "2020-03-02T10:00:00+0000");
        }

        UserOrderList screen = Robolectric.buildActivity(UserOrderList.class).setup().get();
        TestBackend.waitFor(() -> screen.adapter.getItemCount() == 3);
        Shadows.shadowOf(screen).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        OrderFilterDialog filter = VenteListeActivityTest.findFragment(screen.getSupportFragmentManager().getFragments(), OrderFilterDialog.class);
        // The fifth chip is expected to be the cancelled one. Its label is checked before the
        // click, so a change in chip order fails here.
        Chip chip = (Chip) filter.binding.chipGroup.getChildAt(4);
        assertEquals("Annulée", chip.getText().toString());
        chip.performClick();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // titleView opens the from-date picker and subtitleView the to-date picker. The from date
        // then shows in titleView as dd/MM/yyyy.
        filter.binding.titleView.performClick();
        pick(yesterday);
        filter.binding.subtitleView.performClick();
        pick(Calendar.getInstance());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(yesterday.getTime()), filter.binding.titleView.getText().toString());
        // Counting the requests made before apply lets the wait tell the filtered request apart
        // from the initial load.
        int before = backend.requests("GET", "v2/orders/my-orders").size();
        filter.binding.applyButton.performClick();
        TestBackend.waitFor(() -> backend.requests("GET", "v2/orders/my-orders").size() > before && screen.adapter.getItemCount() == 1);
        RecordedRequest sent = backend.lastRequest("GET", "v2/orders/my-orders");
        assertEquals(Collections.singletonList("5"), sent.params("status[]"));
        assertNotNull(sent.param("date_from"));
        assertNotNull(sent.param("date_to"));
        // No order number was typed, so order_no must be absent.
        assertNull(sent.param("order_no"));
        assertEquals(cancelled, screen.adapter.differ.getCurrentList().get(0).id);
    }
    @Test
    public void aFilterAppliedWhileTheListLoadsListsThatFiltersOrders() throws Exception {
        BackendServer backend = TestBackend.get();
        // IssueActivityTest's helper signs a user in and returns one pending order. A second order
        // for the same ad is created and set to status 5.
        Order pending = IssueActivityTest.signInWithAnOrder("+242060000080");
        OrderRequest request = new OrderRequest();
        request.annonceId = pending.annonceId;
        request.qty = 1;
        request.paymentMethodId = 1;
        long cancelled = ApiClient.profileApi().createOrder(request).execute().body().result.entity.id;
        synchronized (backend.store()) {
            backend.store().orders.get(cancelled).addProperty("status", 5);
        }

        UserOrderList screen = Robolectric.buildActivity(UserOrderList.class).setup().get();
        TestBackend.waitFor(() -> screen.adapter.getItemCount() == 2 && !screen.loading);
        OrderFilter pendingOnly = new OrderFilter();
        pendingOnly.status.add(0);
        // The filter is handed to the screen directly, bypassing the dialog.
        screen.onFilterApplied(pendingOnly);
        // Applying a filter sets loading before its answer is handled.
        assertTrue(screen.loading); // its answer has not been handled yet
        OrderFilter cancelledOnly = new OrderFilter();
        cancelledOnly.status.add(5);
        // The second filter arrives while the first is still loading. The wait requires loading
        // cleared, TestBackend.answered() true and a single row, so a late answer for the
        // pending-only filter would show up as the wrong order.
        screen.onFilterApplied(cancelledOnly);
        TestBackend.waitFor(() -> !screen.loading && TestBackend.answered() && screen.adapter.getItemCount() == 1);
        assertEquals(Collections.singletonList("5"), backend.lastRequest("GET", "v2/orders/my-orders").params("status[]"));
        assertEquals(1, screen.adapter.getItemCount());
        assertEquals(cancelled, screen.adapter.differ.getCurrentList().get(0).id);
    }
}
