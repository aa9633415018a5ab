/*
 * Shows one sale order loaded by its id. The id comes from the Intent, either from a serialized
 * order or from an order id sent with a notification. loadOrder swaps a loading bar for the scroll
 * view and binds the fetched order. updateStatus posts a status change, updates the bound order's
 * status fields in place and then shows a confirmation dialog. openIssue opens the complaint
 * screen for the order's issue. The click listeners wired in onCreate call back into this
 * activity.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.api.callback.BaseObserver;
import app.binding.UiUtils;
import app.binding.Analytics;
import app.databinding.OrderDetailBinding2;
import app.ui.dialog.VendorProductPickedDialog;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.VenteHelpClickListener;
import app.ui.listeners.VenteHideClickListener;
import app.ui.listeners.VenteRefreshClickListener;
import app.ui.listeners.VenteReloadClickListener;
import app.ui.listeners.VenteReloadClickListener2;
import app.ui.listeners.VenteRetryClickListener;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Order;
import com.lanridex.gartetia.model.OrderStatus;

import java.util.List;

public class VenteDetailActivity extends PlayServicesCheckActivity {
    public static final int DEFAULT_INDEX = 0;

    public OrderDetailBinding2 binding;
    public Order order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vente_detail);
        UiUtils.setupToolbar(this);

        View v = binding.divider.findViewById(R.id.btn_retry);
        v.setOnClickListener(new VenteHideClickListener(this));
        binding.itemCard.setOnClickListener(new VenteReloadClickListener2(this));
        binding.addressCard.setOnClickListener(new VenteReloadClickListener(this));
        binding.callIcon.setOnClickListener(new VenteHelpClickListener(this));
        binding.orderButton.setOnClickListener(new VenteRefreshClickListener(this));

        readIntent();

    }

    public final void loadOrder(long id) {
        // The flag is set to true here for the duration of the request and set back to false in
        // onLoading.
        binding.setFreeShipping(true);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        final BaseObserver observer = new BaseObserver<Order>() {
            @Override
            public void onNext(Order result) {
                binding.scrollView.setVisibility(View.VISIBLE);
                order = result;
                binding.setOrder(order);
            }

            // Shows the divider view, which holds the retry button wired in onCreate.
            @Override
            public void onError(String errorMsg) {
                binding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean success) {
                binding.setFreeShipping(false);
            }
        };
        ApiClient.alertApi().getOrder(id)
                .enqueue(new ResultCallbackAdapter<>(observer));
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("order")) {
            order = (Order) intent.getSerializableExtra("order");
            // The serialized order is used only for its id; the full order is fetched again and
            // replaces it in onNext.
            loadOrder(order.id);
        } else if (intent.hasExtra("_order_id")) {
            long orderId = intent.getLongExtra("_order_id", -1);
            // The notification for this order is cancelled by the order id cast to int, which
            // keeps the low 32 bits; for example, order 42 cancels notification 42.
            int not_id = (int) orderId;
            NotificationManagerCompat.from(this).cancel(not_id);
            loadOrder(orderId);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void updateStatus() {
        // Nothing is sent until an order has loaded, since its id is needed.
        if (order == null)
            return;
        // The urgent flag marks the request as in progress; both onSuccess and onError clear it.
        binding.setUrgent(true);
        long order_id = order.id;
        BaseNetworkCall<OrderStatus> call = new BaseNetworkCall<OrderStatus>() {
            @Override
            public void onSuccess(List<OrderStatus> response) {
                binding.setUrgent(false);
                // The server's status list replaces the order's list in place, and the property
                // notifications after it make the bound views redraw those fields.
                order.orderStatus.clear();
                order.orderStatus.addAll(response);
                order.notifyPropertyChanged(141);
                order.notifyPropertyChanged(132);
                order.status = 2;
                order.notifyPropertyChanged(167);
                order.notifyPropertyChanged(166);
                VendorProductPickedDialog dialog = new VendorProductPickedDialog();
                dialog.show(getSupportFragmentManager(), dialog.getTag());
            }

            @Override
            public void onError(String errorMsg) {
                // A network error offers a retry action, and the urgent flag is cleared so the
                // screen leaves its busy state.
                UiUtils.showNetworkError(binding.getRoot(), new VenteRetryClickListener(VenteDetailActivity.this), false);
                binding.setUrgent(false);
            }
        };
        ApiClient.alertApi()
                .updateOrderStatus(order_id)
                .enqueue(new ListCallback<>(call));
    }

    public final void openIssue() {
        Analytics.logEvent(getClass().getSimpleName(), IssueMessageActivity.class.getSimpleName(), null, "show_complaint_item_of_list_activity");
        Intent i = new Intent(this, IssueMessageActivity.class);
        // This requires a loaded order with a non-null issue, because its id is read directly.
        i.putExtra("issue", order.issue.id);
        startActivity(i);
    }
}
