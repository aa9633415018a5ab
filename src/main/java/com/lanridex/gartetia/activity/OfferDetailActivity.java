/*
 * Shows one offer with its history of items and lets the user answer it. loadOffer fetches the
 * offer by the id taken from the intent, links each item back to it and fills the items adapter.
 * sendDecision posts a decision, optionally with a price, and appends the returned item to the
 * same list. updateButtons runs after both to reflect who wrote the last item, and checkoutOffer
 * fetches the offer's listing before opening checkout. The loading and submitting flags stop a
 * second request of the same kind from starting while one is pending.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import timber.log.Timber;
import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.listeners.OfferAnnonceClickListener;
import app.ui.listeners.OfferDetailAcceptClickListener;
import app.ui.listeners.OfferDetailCallback;
import app.ui.listeners.OfferDetailClickListener;
import app.ui.listeners.OfferDetailRejectClickListener;
import app.ui.listeners.OfferItemClickListener;
import app.ui.listeners.OfferPriceClickListener;
import app.ui.listeners.OfferSendClickListener;
import app.ui.listeners.OfferShowTabClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.adapter.OfferAdapter;
import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.api.callback.ResultCallback;
import app.databinding.OfferFormBinding;
import app.ui.dialog.ProgressDialog;
import app.binding.UiUtils;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.checkout.CheckoutActivity;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Offer;
import com.lanridex.gartetia.model.OfferItem;

import androidx.core.app.NotificationManagerCompat;

import java.util.Collections;
import java.util.HashMap;

public class OfferDetailActivity extends PlayServicesCheckActivity {

    public static final int DEFAULT_INDEX = 0;
    public Offer offer;
    public long offerId;
    public OfferAdapter itemsAdapter;
    public boolean loading;
    public boolean submitting;
    public OfferFormBinding binding;
    public long currentUserId;

    public static void updateButtons(OfferDetailActivity activity) {

        // Dirty is true when the last item was written by someone other than the current user,
        // e.g. a last userId of 42 with currentUserId 7. This requires offer and its lastItem to
        // be loaded.
        activity.binding.setDirty(activity.offer.lastItem.userId != activity.currentUserId);
    }

    /**
     * Builds the intent that onCreate reads back under the "offerId" key; a missing extra becomes
     * id 0 there.
     */
    public static Intent createIntent(Context context, long offerId) {
        final Intent intent = new Intent(context, OfferDetailActivity.class);
        intent.putExtra("offerId", offerId);
        return intent;
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            View view = getCurrentFocus();
            // A detached View is used when nothing has focus, so the call still has a view; any
            // exception is only logged.
            if (view == null) {
                view = new View(this);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public final void loadOffer() {
        // Ignores calls while a load is pending; onLoading clears the flag.
        if (loading) {
            return;
        }
        loading = true;
        binding.viewDivider.setVisibility(View.GONE);
        binding.setLoading(true);
        binding.viewFooter.setVisibility(View.VISIBLE);
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(final Object o) {
                final Offer result = (Offer) o;
                // Each item and lastItem get a back-reference to the offer; lastItem is set on its
                // own in case it is a different object from the entries in items.
                for (final OfferItem item : result.items) {
                    item.offer = result;
                }
                result.lastItem.offer = result;
                offer = result;
                binding.setOffer(offer);
                // The adapter now holds the offer's own list, so an item appended by sendDecision
                // also lands in offer.items.
                itemsAdapter.items = offer.items;
                // The adapter starts empty after onCreate, so the whole list is reported as one
                // range inserted at position 0.
                itemsAdapter.notifyItemRangeInserted(0, itemsAdapter.items.size());
                updateButtons(OfferDetailActivity.this);
            }

            @Override
            public void onError(final String error) {
                binding.viewDivider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(final boolean isViewEmpty) {
                binding.viewFooter.setVisibility(View.GONE);
                binding.setLoading(false);
                loading = false;
            }
        };
        ApiClient.configApi().getOffer(offerId)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    /**
     * Opens CheckoutActivity with the listing fetched for this offer, passing the item's price as
     * "_price" only when it is set. A failed fetch shows a connection error whose retry uses the
     * same item.
     */
    public final void checkoutOffer(OfferItem item) {
        final ProgressDialog progressDialog = ProgressDialog.showDialog(getSupportFragmentManager());
        ApiClient.configApi().getOfferAnnonce(offerId).enqueue(
                new ResultCallbackAdapter<>(new BaseObserver() {
                    @Override
                    public void onNext(Object o) {
                        final Annonce result = (Annonce) o;
                        try {
                            // A failing dismiss is swallowed so the checkout still starts.
                            progressDialog.dismiss();
                        } catch (final Exception ignored) {}
                        final Integer price = item.price;
                        final Intent intent = new Intent(OfferDetailActivity.this, CheckoutActivity.class);
                        intent.putExtra("_annonce", result);
                        if (price != null) {
                            intent.putExtra("_price", price);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onError(final String error) {
                        UiUtils.showConnectionError(binding.getRoot(), new OfferItemClickListener(OfferDetailActivity.this, item));
                        try {
                            progressDialog.dismiss();
                        } catch (final Exception ignored) {}
                    }
                }));
    }

    /**
     * A second call is ignored until the pending one clears submitting in onLoading.
     */
    public final void sendDecision(final @OfferItem.Decision int decision) {
        if (submitting) {
            return;
        }
        submitting = true;
        binding.setSaving(true);
        final HashMap<String, String> params = new HashMap<>();
        try {
            // The price text is read from mErrorMessage. If it is not an integer, e.g. null or
            // "12,5", neither price nor last_offert is sent and only the decision goes out. "1500"
            // with the box checked sends price "1500" and last_offert "1".
            final int price = Integer.parseInt(binding.mErrorMessage);
            params.put("price", String.valueOf(price));
            params.put("last_offert", binding.checkBoxActive.isChecked() ? "1" : "0");
        } catch (final Exception ignored) {}
        params.put("decision", String.valueOf(decision));
        final ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(final Object o) {
                final OfferItem result = (OfferItem) o;
                result.offer = offer;
                // The reply is appended at the end and announced at its index, size minus one.
                itemsAdapter.items.add(result);
                itemsAdapter.notifyItemInserted(itemsAdapter.items.size() - 1);
                // The new item becomes lastItem, so updateButtons compares against its author.
                offer.lastItem = result;
                binding.setErrorMessage("");
                UiUtils.showToast(OfferDetailActivity.this, getString(R.string.offre_send_succesfully));
                updateButtons(OfferDetailActivity.this);
            }

            @Override
            public void onError(final String error) {
                UiUtils.showSnackbar(binding.getRoot(), "Votre offre n'a pu être envoyé, veuillez réessayer!");
            }

            @Override
            public void onLoading(final boolean isViewEmpty) {
                // Clears the submitting flag so another decision can be sent, and hides the
                // keyboard.
                binding.setSaving(false);
                submitting = false;
                hideKeyboard();
            }
        };
        ApiClient.configApi().sendDecision(offerId, Collections.unmodifiableMap(params))
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_detail);

        // Setup toolbar
        UiUtils.setupToolbar(this);
        // The session id identifies the current user for updateButtons.
        currentUserId = Application.getSessionId();
        offerId = getIntent().getLongExtra("offerId", 0);
        // Cancels the notification whose id is the offer id cast to int.
        NotificationManagerCompat.from(this).cancel((int) offerId);
        binding.layoutThird.setOnClickListener(new OfferAnnonceClickListener(this));
        itemsAdapter = new OfferAdapter();
        itemsAdapter.listener = new OfferDetailCallback(this);
        binding.recyclerView.setAdapter(itemsAdapter);
        binding.setEditable(false);
        binding.buttonDelete.setOnClickListener(new OfferDetailAcceptClickListener(this));
        binding.buttonClose.setOnClickListener(new OfferDetailRejectClickListener(this));
        binding.viewFooter.setVisibility(View.VISIBLE);
        binding.setLoading(true);
        binding.setErrorMessage("");
        binding.buttonRefresh.setOnClickListener(new OfferSendClickListener(this));
        binding.buttonSave.setOnClickListener(new OfferPriceClickListener(this));
        binding.buttonSubmit.setOnClickListener(new OfferShowTabClickListener(this));
        binding.getRoot().findViewById(R.id.btn_retry).setOnClickListener(new OfferDetailClickListener(this));
        // offer is still null here; the binding gets the real offer when loadOffer succeeds.
        binding.setOffer(offer);
        loadOffer();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
