/*
 * Seller-side sales tests. orderFromABuyer puts an ad for the seller in the store and posts an
 * order for it over HTTP as a new buyer. The first test waits for the pending tab, a
 * LowIdListProvider, to list the order with a badge of 1. It opens the order in
 * VenteDetailActivity and validates it, expecting backend status 2 and a
 * VendorProductPickedDialog; when reopened, the sale no longer offers to validate. The second test
 * filters by order number and a from-date through OrderFilterDialog2. pending and findFragment
 * look fragments up by type.
 */
package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;

import app.ui.dialog.OrderFilterDialog2;
import app.ui.dialog.VendorProductPickedDialog;
import app.ui.userlist.LowIdListProvider;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a seller finds a buyer's new order among the pending sales, opens it and confirms it. */
@RunWith(RobolectricTestRunner.class)
public class VenteListeActivityTest {

    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /** A new seller with one ad, and a buyer's order for it as checkout posts it; returns the order's id. */
    public static long orderFromABuyer(BackendServer server, long seller, String buyerPhone) throws Exception {
        long annonceId;
        synchronized (server.store()) {
            // The ad is written straight into the store under its lock, and its id is read from
            // the returned JSON.
            annonceId = server.store().newAnnonce(seller, "Sac en cuir", "Sac à main.", 45000, 41L, 0, 1, 1, 100, 300).get("id").getAsLong();
        }
        // The order is posted with a new buyer's token, so it belongs to that buyer and to the
        // seller's ad, not to the signed-in seller.
        String buyer = server.issueToken(server.addUser("Acheteuse", buyerPhone, "secret"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "v2/orders").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + buyer);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The JSON body is built by concatenation, with annonce_id as a bare number.
            out.write(("{\"annonce_id\":" + annonceId + ",\"qty\":1,\"payment_method_id\":1}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws an IOException on an HTTP error status, so a
        // rejected order stops the test here.
        JsonObject result = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result");
        return result.getAsJsonObject("entity").get("id").getAsLong();
    }

    @Test
    public void aPendingSaleIsListedOpenedAndConfirmed() throws Exception {
        BackendServer server = TestBackend.get();
        User seller = TestBackend.signIn("Vendeuse", "+242060000531");
        long orderId = orderFromABuyer(server, seller.id, "+242060000532");

        VenteListeActivity sales = Robolectric.buildActivity(VenteListeActivity.class).setup().get();
        // The tab fragment, its row and the tab badge appear at different times, so all three are
        // waited on together.
        waitFor(() -> pending(sales) != null && pending(sales).adapter.getItemCount() == 1
                && sales.tabLayout.getTabAt(0).getBadge() != null);
        // The pending tab asks for statuses 0, 1, 2 and 3 in one request.
        assertEquals(Arrays.asList("0", "1", "2", "3"), server.lastRequest("GET", "v2/orders/my-orders").params("status[]"));
        assertEquals(1, sales.tabLayout.getTabAt(0).getBadge().getNumber());
        LowIdListProvider tab = pending(sales);
        // The window is laid out so the list binds the row that is then clicked.
        View root = sales.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        tab.binding.list.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(sales).getNextStartedActivity();
        assertEquals(VenteDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, ((Order) next.getSerializableExtra("order")).id);

        VenteDetailActivity detail = Robolectric.buildActivity(VenteDetailActivity.class, next).setup().get();
        waitFor(() -> detail.binding.scrollView.getVisibility() == View.VISIBLE);
        // Applies any pending data-binding changes now, so the button text read next is current.
        detail.binding.executePendingBindings();
        assertEquals("Valider la commande", detail.binding.orderButton.getText().toString());
        detail.binding.orderButton.performClick();
        String validate = "v2/orders/" + orderId + "/vendor-validated";
        // Waits for both the recorded request and the local order to reach status 2, since either
        // could lag behind the other.
        waitFor(() -> server.lastRequest("POST", validate) != null && detail.order.status == 2);
        assertEquals(Long.valueOf(seller.id), server.lastRequest("POST", validate).userId);
        synchronized (server.store()) {
            assertEquals(2, server.store().orders.get(orderId).get("status").getAsInt());
        }
        // Runs the pending fragment transactions so the dialog shows up in the manager's list.
        detail.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(findFragment(detail.getSupportFragmentManager().getFragments(), VendorProductPickedDialog.class));

        // opened again, the validated sale shows its details and no longer offers to validate
        VenteDetailActivity again = Robolectric.buildActivity(VenteDetailActivity.class, next).setup().get();
        // The wait also requires more than one entry in orderStatus, which the validated order
        // loaded from the backend has.
        waitFor(() -> again.binding.scrollView.getVisibility() == View.VISIBLE && again.order.orderStatus.size() > 1);
        again.binding.executePendingBindings();
        assertEquals(View.GONE, again.binding.orderButton.getVisibility());
        // The divider is hidden together with the button.
        assertEquals(View.GONE, again.binding.divider.getVisibility()); // no "Réessayer"
    }

    @Test
    public void theSalesFilterSendsTheOrderNumberAndDayAndListsWhatMatches() throws Exception {
        BackendServer server = TestBackend.get();
        User seller = TestBackend.signIn("Vendeuse", "+242060000533");
        orderFromABuyer(server, seller.id, "+242060000534");
        long wanted = orderFromABuyer(server, seller.id, "+242060000535");
        String numero;
        synchronized (server.store()) {
            numero = server.store().orders.get(wanted).get("numero").getAsString();
        }

        VenteListeActivity sales = Robolectric.buildActivity(VenteListeActivity.class).setup().get();
        waitFor(() -> pending(sales) != null && pending(sales).adapter.getItemCount() == 2);
        LowIdListProvider tab = pending(sales);
        Shadows.shadowOf(sales).clickMenuItem(R.id.filter);
        ShadowLooper.idleMainLooper();
        // OrderFilterDialog2 sits in the tab's child fragment manager, not in the activity's.
        OrderFilterDialog2 filter = findFragment(tab.getChildFragmentManager().getFragments(), OrderFilterDialog2.class);
        // priceInput takes the order number, and labelMin opens the from-date picker.
        filter.binding.priceInput.setText(numero);
        filter.binding.labelMin.performClick();
        UserOrderListTest.pick(Calendar.getInstance());
        int before = server.requests("GET", "v2/orders/my-orders").size();
        filter.binding.applyButton.performClick();
        waitFor(() -> server.requests("GET", "v2/orders/my-orders").size() > before && tab.adapter.getItemCount() == 1);
        RecordedRequest sent = server.lastRequest("GET", "v2/orders/my-orders");
        assertEquals(numero, sent.param("order_no"));
        // The tab keeps its own statuses alongside the typed number.
        assertEquals(Arrays.asList("0", "1", "2", "3"), sent.params("status[]"));
        assertNotNull(sent.param("date_from"));
        // Only a from-date was picked, so date_to is absent.
        assertNull(sent.param("date_to"));
        assertEquals(wanted, tab.adapter.differ.getCurrentList().get(0).id);
    }

    static LowIdListProvider pending(VenteListeActivity sales) {
        // Returns null until the tab fragment exists, which the callers' waits rely on.
        return findFragment(sales.getSupportFragmentManager().getFragments(), LowIdListProvider.class);
    }

    static <T> T findFragment(java.util.List<Fragment> fragments, Class<T> type) {
        // Returns the first match in list order, or null if none. isInstance also accepts
        // subclasses of type.
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }
}
