package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.ui.dialog.AvisSendSuccessDialog;
import app.ui.dialog.RateOrderDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a buyer rates a completed order from its detail: stars, a reason and a comment. */
@RunWith(RobolectricTestRunner.class)
public class RateOrderDialogTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    @Test
    public void aCompletedOrderIsRatedWithStarsAndAReason() throws Exception {
        BackendServer server = TestBackend.get();
        long me = server.addUser("Awa", "+242060000083", "secret");
        User user = ApiClient.buildGson().create().fromJson(server.user(me), User.class);
        user.authToken = server.issueToken(me);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
        DeliveryAddress address = new DeliveryAddress();
        address.name = "Awa";
        address.phone = "+242060000083";
        address.address = "12 rue Mayama";
        address.cityId = 1;
        address.regionId = 100;
        address.districtId = 300;
        OrderRequest request = new OrderRequest(); // as checkout sends it
        request.deliveryAddressId = ApiClient.profileApi().saveDeliveryAddress(address).execute().body().result.id;
        synchronized (server.store()) {
            // Takes the first ad key the store yields; an empty store would make next() throw
            // NoSuchElementException.
            request.annonceId = server.store().annonces.keySet().iterator().next();
        }
        request.qty = 1;
        request.paymentMethodId = 1;
        request.phone = "+242060000083";
        request.vendorDeliver = true;
        Order order = ApiClient.profileApi().createOrder(request).execute().body().result.entity;
        synchronized (server.store()) {
            // Setting the status straight in the store stands for a delivery, so the screen loads
            // the order as completed.
            server.store().orders.get(order.id).addProperty("status", Order.STATUS_COMPLETED); // delivered
        }

        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(Application.instance, OrderDetailActivity.class).putExtra("order_id", order.id)).setup().get();
        // The screen loads the order asynchronously, so the checks wait until it is held and
        // completed.
        waitFor(() -> screen.order != null && screen.order.status == Order.STATUS_COMPLETED);
        UserAnnonceActivityTest.layOut(screen); // the rate card and the complaint button show with their words, within the screen
        assertEquals("Faire une réclamation", screen.binding.actionButton.getText().toString());
        for (View shown : new View[]{screen.binding.deliveryCard, screen.binding.actionButton})
            assertTrue(shown.isShown() && UserAnnonceActivityTest.within(shown));
        // Tapping the rate card opens the rating dialog as a fragment, found below by its class.
        screen.binding.deliveryCard.performClick();
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RateOrderDialog));
        RateOrderDialog dialog = (RateOrderDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RateOrderDialog).findFirst().get();
        // The four reason chips are added once the reasons have loaded, so the checks wait for
        // them before touching the dialog.
        waitFor(() -> dialog.binding.tagGroup.getChildCount() == 4);
        // the mood line and the reasons come once stars are given
        assertEquals(View.GONE, dialog.binding.titleText.getVisibility());
        assertEquals(View.GONE, dialog.binding.container.getVisibility());
        dialog.binding.ratingBar.setRating(4);
        // Data binding updates views on a later frame, so pending bindings are run here to make
        // the visibility changes checkable at once.
        dialog.binding.executePendingBindings();
        assertEquals(View.VISIBLE, dialog.binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.photo.getVisibility());
        assertEquals(View.VISIBLE, dialog.binding.container.getVisibility());
        // With 4 stars the mood line reads "Satisfait".
        assertEquals("Satisfait", dialog.binding.titleText.getText().toString());

        // refused without a reason
        dialog.binding.submitButton.performClick();
        assertEquals("Veuillez sélectionner au moins une raison", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("POST", "v2/orders/ratings").stream().noneMatch(r -> r.userId == me));

        // The second chip (index 1) is "Livraison rapide", and the request sends it as reason id
        // "2".
        Chip fast = (Chip) dialog.binding.tagGroup.getChildAt(1);
        assertEquals("Livraison rapide", fast.getText().toString());
        fast.setChecked(true);
        dialog.binding.commentInput.setText("Très bien emballé");
        dialog.binding.submitButton.performClick();
        // The success dialog appears only after the rating request is answered, so the recorded
        // request is read after it.
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AvisSendSuccessDialog));
        RecordedRequest sent = server.lastRequest("POST", "v2/orders/ratings");
        assertEquals(String.valueOf(order.id), sent.param("order_id"));
        assertEquals("2", sent.param("order_reason_id"));
        assertEquals("4", sent.param("rate"));
        assertEquals("Très bien emballé", sent.param("description"));
        synchronized (server.store()) {
            assertTrue(server.store().orders.get(order.id).has("rating"));
        }
    }

    @Test
    public void anOrderWithoutADeliveryAddressOpensItsDetail() throws Exception {
        Order order = IssueActivityTest.signInWithAnOrder("+242060000084"); // no delivery address chosen
        OrderDetailActivity screen = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(Application.instance, OrderDetailActivity.class).putExtra("order_id", order.id)).setup().get();
        waitFor(() -> screen.order != null);
        // Bindings are flushed so the title and status views hold the loaded order's values before
        // they are read.
        screen.binding.executePendingBindings();
        assertEquals("x 1", screen.binding.title.getText().toString());
        assertEquals("", screen.binding.status.getText().toString());
    }
}
