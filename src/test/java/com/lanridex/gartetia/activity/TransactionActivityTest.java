package com.lanridex.gartetia.activity;

import static com.lanridex.gartetia.TestBackend.waitFor;
import static com.lanridex.gartetia.activity.AnnonceListActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.chip.Chip;

import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.TestBackend;
import com.lanridex.gartetia.model.OrderRequest;
import com.lanridex.gartetia.model.Transaction;
import com.lanridex.gartetia.model.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import app.api.ApiClient;
import app.binding.PreferenceHelper;
import app.databinding.PaymentMethodItemBinding2;
import app.ui.dialog.TransactionFilterFragment;
import app.ui.withdrawal.WithdrawDialog;
import stubs.backend.BackendServer;
import stubs.backend.RecordedRequest;

/** Job: a seller sees the money of a paid sale in the wallet and asks for a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    /**
     * Calls TestBackend.get() before any test so the backend exists before an activity is built;
     * each test calls it again to get the backend it works on.
     */
    @BeforeClass
    public static void useTheStandIn() {
        TestBackend.get();
    }

    /**
     * Builds the current user from the backend's own JSON, parsed with the app's Gson setup, and
     * adds a token the backend issued for that id; the tests sign in as the buyer to order, then
     * as the seller, and the requests that follow carry that user.
     */
    static void signIn(long id) {
        BackendServer backend = TestBackend.get();
        User user = ApiClient.buildGson().create().fromJson(backend.user(id), User.class);
        user.authToken = backend.issueToken(id);
        PreferenceHelper.getInstance(Application.instance).saveUser(user);
    }

    @Test
    public void aPaidSaleIsListedAndPartOfItWithdrawn() throws Exception {
        BackendServer backend = TestBackend.get();
        long seller = backend.addUser("Koffi", "+242060000611", "secret");
        long annonceId;
        // The store is changed only while holding its lock, as every test in these files does
        // around it.
        synchronized (backend.store()) {
            // The price 20000 is what the sale, the balance and the withdrawal amounts below are
            // checked against.
            annonceId = backend.store().newAnnonce(seller, "Lampe de bureau", "Lampe LED.", 20000, 31, 0, 1, 1, 100, 300) // no brand: the wizard lists the brands of its category's ads
                    .get("id").getAsLong();
        }
        signIn(backend.addUser("Awa", "+242060000612", "secret"));
        OrderRequest request = new OrderRequest();
        request.annonceId = annonceId;
        request.qty = 1;
        request.paymentMethodId = 1;
        request.vendorDeliver = true;
        // The order is created as the buyer through the app's own API client, then set paid on the
        // backend, so the seller's wallet has a sale to list.
        backend.setOrderPaid(ApiClient.profileApi().createOrder(request).execute().body().result.entity.id);
        synchronized (backend.store()) { // out of the other tests' lists
            backend.store().annonces.get(annonceId).addProperty("is_online", false);
        }
        signIn(seller);

        TransactionActivity wallet = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // Waits for exactly one transaction, the paid sale, before reading the adapter's current
        // list.
        waitFor(() -> wallet.adapter.getItemCount() == 1);
        Transaction sale = wallet.adapter.differ.getCurrentList().get(0);
        assertEquals("Lampe de bureau", sale.productName);
        assertEquals(20000, sale.price);
        // The subtitle is the available balance in the default locale's number format: the full
        // 20000, since nothing has been withdrawn yet.
        assertEquals(NumberFormat.getInstance().format(20000), wallet.binding.subtitleText.getText().toString());
        UserAnnonceActivityTest.layOut(wallet);
        assertTrue(UserAnnonceActivityTest.within(wallet.binding.recyclerView.getChildAt(0))); // the sale's row is laid out with a height, within the screen

        assertEquals("Retirer", wallet.binding.secondaryButton.getText().toString());
        wallet.binding.secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        // The click adds the dialog through a fragment transaction, which runs only once the main
        // looper is idled.
        WithdrawDialog dialog = (WithdrawDialog) wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WithdrawDialog).findFirst().get();
        // Both payment methods must be loaded before the list is laid out, or no row would exist
        // to click.
        waitFor(() -> dialog.paymentAdapter.getItemCount() == 2);
        // Measuring and laying out at 1080 by 1920 makes the recycler create its rows; the first
        // one is payment method 1, as the sent request shows below.
        dialog.binding.recyclerView.measure(0, 0);
        dialog.binding.recyclerView.layout(0, 0, 1080, 1920);
        dialog.binding.recyclerView.getChildAt(0).performClick();
        dialog.binding.executePendingBindings();
        // This field of the row's generated binding takes the phone number that is later sent as
        // phone.
        PaymentMethodItemBinding2 method = DataBindingUtil.getBinding(dialog.binding.recyclerView.getChildAt(0));
        method.mboundView7.setText("+242060000611");
        // more than the available balance is refused without asking the backend
        dialog.binding.searchInput.setText("25000");
        // 25000 is over the 20000 balance, so only a toast follows; the count of three requests
        // below shows it never reached the backend.
        dialog.binding.actionButton.performClick();
        assertEquals("Veuillez saisir un montant valide.", ShadowToast.getTextOfLatestToast());

        // what the backend no longer holds (10000 taken meanwhile) is refused there, and the form comes back
        ApiClient.accountApi().requestWithdrawal(1, "+242060000611", 10000).execute();
        // 15000 is under the 20000 the wallet showed but over the 10000 the backend still holds
        // after the call above, so only the backend can refuse it.
        dialog.binding.searchInput.setText("15000");
        dialog.binding.actionButton.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Solde insuffisant."));
        ShadowDialog.getLatestDialog().dismiss();
        // After the refusal the action button is visible again, so the form can be sent once more.
        assertEquals(View.VISIBLE, dialog.binding.actionButton.getVisibility());

        dialog.binding.searchInput.setText("10000");
        dialog.binding.actionButton.performClick();
        dialog.dismiss();
        wallet.getSupportFragmentManager().executePendingTransactions(); // closed while the request runs: the wallet still takes the answer
        waitFor(() -> backend.lastRequest("POST", "v2/transactions/retrait") != null && wallet.adapter.getItemCount() == 2);
        // Three withdrawals by the seller reached the backend: the direct 10000, the refused 15000
        // and this last 10000.
        assertEquals(3, backend.requests("POST", "v2/transactions/retrait").stream().filter(r -> r.userId == seller).count());
        RecordedRequest sent = backend.lastRequest("POST", "v2/transactions/retrait");
        assertEquals("10000", sent.param("montant"));
        assertEquals("+242060000611", sent.param("phone"));
        assertEquals("1", sent.param("payment_method_id"));
        assertEquals(Long.valueOf(seller), sent.userId);
        // The newest entry, first in the list, is the withdrawal; what is left is 20000 minus
        // 10000 twice, so the balance is 0.
        assertEquals(Transaction.Status.STATUS_OUT, wallet.adapter.differ.getCurrentList().get(0).status);
        assertEquals(0, wallet.stats.dispo);
        assertEquals(NumberFormat.getInstance().format(0), wallet.binding.subtitleText.getText().toString());
    }

    @Test
    public void theFilterSendsTheTypeAndDayAndListsWhatMatches() throws Exception {
        BackendServer backend = TestBackend.get();
        long seller = backend.addUser("Koffi", "+242060000613", "secret");
        long annonceId;
        synchronized (backend.store()) {
            annonceId = backend.store().newAnnonce(seller, "Chaise", "Chaise en bois.", 10000, 31, 0, 1, 1, 100, 300)
                    .get("id").getAsLong();
        }
        signIn(backend.addUser("Awa", "+242060000614", "secret"));
        OrderRequest request = new OrderRequest();
        request.annonceId = annonceId;
        request.qty = 1;
        request.paymentMethodId = 1;
        backend.setOrderPaid(ApiClient.profileApi().createOrder(request).execute().body().result.entity.id);
        synchronized (backend.store()) { // out of the other tests' lists
            backend.store().annonces.get(annonceId).addProperty("is_online", false);
        }
        signIn(seller);
        // Withdrawing 4000 before the wallet opens gives it two entries: the 10000 sale and this
        // withdrawal.
        ApiClient.accountApi().requestWithdrawal(1, "+242060000613", 4000).execute();

        TransactionActivity wallet = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        waitFor(() -> wallet.adapter.getItemCount() == 2);
        wallet.binding.primaryButton.performClick(); // Filter
        ShadowLooper.idleMainLooper();
        TransactionFilterFragment filter = (TransactionFilterFragment) wallet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TransactionFilterFragment).findFirst().get();
        // The chip at index 1 is the withdrawal type; its text is checked before it is clicked.
        Chip withdrawals = (Chip) filter.binding.chipGroup.getChildAt(1);
        assertEquals("retrait", withdrawals.getText().toString());
        withdrawals.performClick();
        // The title opens a date picker, and pick sets it to today.
        filter.binding.titleView.performClick();
        UserOrderListTest.pick(Calendar.getInstance());
        // The count is taken before applying, so the wait below sees the filter's request and not
        // the opening load.
        int before = backend.requests("GET", "v2/transactions").size();
        filter.binding.applyButton.performClick();
        waitFor(() -> backend.requests("GET", "v2/transactions").size() > before && wallet.adapter.getItemCount() == 1);
        RecordedRequest sent = backend.lastRequest("GET", "v2/transactions");
        // Only status "2" is sent, from the one chip chosen; from is today in yyyy-MM-dd, and to
        // is left out because only one day was picked.
        assertEquals(Collections.singletonList("2"), sent.params("status[]"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().getTime()), sent.param("from"));
        assertNull(sent.param("to"));
        // Only the 4000 withdrawal matches both the type and the day.
        assertEquals(4000, wallet.adapter.differ.getCurrentList().get(0).price);
    }
}
