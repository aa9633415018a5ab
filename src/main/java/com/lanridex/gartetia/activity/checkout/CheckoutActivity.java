/*
 * Shows checkout for one listing passed in the intent, works out the price to charge, then loads
 * payment methods and, once an address is known, delivery options for that listing. Two lists back
 * two BaseBindingAdapters; each network callback replaces a list's contents in place and notifies
 * its adapter. Binding flags such as isNew, isVisible, isFavorite and isSelected carry loading and
 * error states to the layout. Row selection, address editing, retries and the order button are
 * handled by separate listener objects, each given this activity. The chosen delivery, payment
 * method, price and address are public fields of the activity.
 */
package com.lanridex.gartetia.activity.checkout;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.checkout.CheckoutAddressCallback;
import app.checkout.CheckoutHelpClickListener;
import app.checkout.CheckoutRecalculateListener;
import app.checkout.CheckoutReloadListener;
import app.checkout.CheckoutRetryListener;
import app.checkout.CheckoutSyncListener;
import app.checkout.CheckoutUpdateListener;
import app.checkout.DeliveryOptionSelectCallback;
import app.checkout.DeliveryAddressContract;
import app.checkout.PaymentMethodSelectCallback;
import app.checkout.PlaceOrderListener;
import app.checkout.SellerMessageListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.CheckoutBinding2;
import app.binding.UiUtils;
import androidx.activity.result.ActivityResultLauncher;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.DeliverResponse;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

public class CheckoutActivity extends PlayServicesCheckActivity {

    public static final int unset = 0;
    /**
     * Backs deliveryAdapter; each successful delivery request clears and refills it, so the
     * adapter keeps the same list instance.
     */
    public final List<DeliverResponse> deliveryOptions = new ArrayList<>();


    public final List<PaymentMethod> paymentMethods = new ArrayList<>();
    public Annonce annonce;
    public CheckoutBinding2 binding;
    public DeliverResponse selectedDelivery;
    public PaymentMethod selectedPayment;
    /**
     * Set once in onCreate, from the _price extra or from the listing.
     */
    public int totalPrice;
    /**
     * Null until the address editor returns one; loadDeliveryOptions reads its regionId and
     * districtId, so it must not run before an address is set.
     */
    public DeliveryAddress address;
    public ActivityResultLauncher<DeliveryAddress> addressLauncher;

    public static Intent createIntent(Context context, Annonce annonce) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("_annonce", annonce);
        return intent;
    }

    /**
     * Used when a price other than the listing's applies; the offer id is stored too so onCreate
     * can cancel the notification with that id.
     */
    public static Intent createIntentWithPrice(Context context, Annonce annonce, int price, long offertId) {
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("_annonce", annonce);
        intent.putExtra("_price", price);
        intent.putExtra("_offert_id", offertId);

        return intent;
    }

    /**
     * The adapters only map positions to the shared lists; a tap on a row is reported through
     * positionListener, set in onCreate.
     */
    public final BaseBindingAdapter<DeliverResponse> deliveryAdapter = new BaseBindingAdapter<DeliverResponse>() {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_delivery_companie;
        }

        @Override
        public DeliverResponse getItem(int position) {
            return deliveryOptions.get(position);
        }

        @Override
        public int getItemCount() {
            return deliveryOptions.size();
        }
    };

    public final BaseBindingAdapter<PaymentMethod> paymentAdapter = new BaseBindingAdapter<PaymentMethod>() {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_new_paiement_method;
        }

        @Override
        public PaymentMethod getItem(int position) {
            return paymentMethods.get(position);
        }

        @Override
        public int getItemCount() {
            return paymentMethods.size();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        UiUtils.setupToolbar(this);
        // When the screen opens for an offer, the offer id is narrowed from long to int and passed
        // to the notification cancel, for example 42L becomes 42.
        if (getIntent().hasExtra("_offert_id")) {
            NotificationManagerCompat.from(this).cancel((int) getIntent().getLongExtra("_offert_id", 0));
        }
        binding.setDescription("");
        annonce = (Annonce) getIntent().getSerializableExtra("_annonce");

        // An explicit _price, such as an accepted offer, wins. Otherwise a sold listing uses
        // prixPromo, if it has one, and any other uses price. The old-price view is hidden when the total equals
        // the list price, for example 5000 and 5000.
        if (getIntent().hasExtra("_price")) {
            totalPrice = getIntent().getIntExtra("_price", 0);
        } else {
            if (annonce.isSold && annonce.prixPromo != null) {
                totalPrice = annonce.prixPromo;
            } else {
                totalPrice = annonce.price;
            }
        }
        int price = annonce.price;
        // totalPrice is bound through setIndex and the list price through setQuantity; delivery
        // fees start at 0 until a delivery option is chosen.
        binding.setIndex(totalPrice);
        binding.setQuantity(price);
        binding.setDeliveryFees(0);
        if (totalPrice == price) {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.setAnnonce(annonce);

        deliveryAdapter.positionListener = new DeliveryOptionSelectCallback(this);
        binding.photosList.setAdapter(deliveryAdapter);
        binding.photosList.setNestedScrollingEnabled(false);

        paymentAdapter.positionListener = new PaymentMethodSelectCallback(this);
        binding.addressList.setNestedScrollingEnabled(false);
        binding.addressList.setAdapter(paymentAdapter);

        binding.favoriteButton.setOnClickListener(new CheckoutRetryListener(this));
        binding.deliveryContainer.setOnClickListener(new CheckoutRecalculateListener(this));
        binding.locationCard.setOnClickListener(new CheckoutReloadListener(this));

        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created here and only launched later from launchAddressEditor.
        addressLauncher = registerForActivityResult(new DeliveryAddressContract(), new CheckoutAddressCallback(this));
        binding.secondImage.setOnClickListener(new CheckoutHelpClickListener(this));

        binding.whatsappButton.setOnClickListener(new SellerMessageListener(this));

        binding.smsButton.setOnClickListener(new PlaceOrderListener(this));

        // Payment methods load last, after every adapter and listener is in place, because their
        // success handler clicks favoriteButton.
        loadPaymentMethods();
    }

    public final void loadPaymentMethods() {
        // isNew marks a request in progress and is cleared by onLoading; isVisible stays true
        // until payment methods have arrived.
        binding.setIsNew(true);
        binding.setIsVisible(true);
        BaseNetworkCall<PaymentMethod> paymentMethodCallback = new PaymentMethodsCallback();

        ApiClient.profileApi().getPaymentMethods().enqueue(new ListCallback(paymentMethodCallback));
    }

    /**
     * Result of the payment methods request; its retry reaches the activity through outer.
     */
    public final class PaymentMethodsCallback extends BaseNetworkCall<PaymentMethod> {
        public final CheckoutActivity outer = CheckoutActivity.this;

        @Override
        public void onSuccess(List<PaymentMethod> newItems) {
            // Clearing before adding replaces the old list, so a repeated request does not
            // duplicate rows.
            paymentMethods.clear();
            paymentMethods.addAll(newItems);
            paymentAdapter.notifyDataSetChanged();
            binding.setIsVisible(false);
            // The programmatic click runs favoriteButton's CheckoutRetryListener as soon as
            // payment methods are shown, without a user tap.
            binding.favoriteButton.performClick();
        }

        @Override
        public void onError(String error) {
            UiUtils.showNetworkError(binding.getRoot(), new CheckoutSyncListener(this), false);
        }

        @Override
        public void onLoading(boolean loading) {
            // Cleared on any loading call, whatever the flag's value.
            binding.setIsNew(false);
        }
    }

    public final void launchAddressEditor() {
        // address may still be null on the first launch; the contract receives it as the input.
        addressLauncher.launch(address);
    }

    public final void loadDeliveryOptions() {
        // isFavorite is the error state: cleared when a request starts and set again in onError.
        binding.setIsFavorite(false);
        binding.setIsNew(true);

        BaseNetworkCall<DeliverResponse> deliveryCallback = new DeliveryOptionsCallback();

        ApiClient.profileApi().getDeliveryOptions(annonce.id, address.regionId, address.districtId).enqueue(new ListCallback(deliveryCallback));
    }

    /**
     * Result of the delivery options request; its retry reaches the activity through outer.
     */
    public final class DeliveryOptionsCallback extends BaseNetworkCall<DeliverResponse> {
        public final CheckoutActivity outer = CheckoutActivity.this;

        @Override
        public void onSuccess(List<DeliverResponse> newItems) {
            deliveryOptions.clear();
            // A single option is auto-selected and its fees applied at once. With several or none,
            // selectedDelivery is cleared and stays empty until the user picks one.
            if (newItems.size() == 1) {
                // We auto select the one delivery option
                selectedDelivery = newItems.get(0);
                selectedDelivery.setSelected(true);
                binding.setDeliveryFees(selectedDelivery.fees);
            } else {
                selectedDelivery = null;
                binding.setDeliveryFees(0);
            }
            // Options are added after the auto-select step, so a single selected option is the
            // same instance the list shows.
            deliveryOptions.addAll(newItems);
            deliveryAdapter.notifyDataSetChanged();
            // True only when at least one option came back; an empty response gives false.
            binding.setIsSelected(!newItems.isEmpty());
        }

        @Override
        public void onError(String error) {
            binding.setIsFavorite(true);
            UiUtils.showNetworkError(binding.getRoot(), new CheckoutUpdateListener(this), false);
        }

        @Override
        public void onLoading(boolean loading) {
            binding.setIsNew(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled; only the home button has an effect, closing the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

}
