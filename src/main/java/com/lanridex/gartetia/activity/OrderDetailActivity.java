/*
 * Shows one order, loading it by id from the intent and reloading it when the screen resumes or a
 * send succeeds. loadOrder hides the header and footer while a request runs and shows them again
 * on success. An error shows the divider, which holds the retry button. The loaded order is kept
 * in a field that the reloads and the complaint action read.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.ui.listeners.OrderCopyClickListener;
import app.ui.listeners.OrderDetailClickListener;
import app.ui.listeners.OrderDetailResetClickListener;
import app.ui.listeners.OrderIssueClickListener;
import app.ui.listeners.OrderPaymentClickListener;
import app.ui.listeners.OrderRefreshClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.api.ApiClient;
import app.api.callback.ResultCallback;
import app.binding.Analytics;
import app.binding.UiUtils;
import app.databinding.OrderDetailBinding;
import app.ui.dialog.AvisSendSuccessDialog;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Order;

import androidx.core.app.NotificationManagerCompat;

public class OrderDetailActivity extends PlayServicesCheckActivity implements AvisSendSuccessDialog.OnSendSuccessListener {

    public static final int DEFAULT_INDEX = 0;
    public Order order;
    public OrderDetailBinding binding;

    /**
     * A reload leaves the previous order bound until the new one arrives; the header and footer
     * reappear only after success.
     */
    public void loadOrder(final long orderId) {
        binding.setLoading(true);
        binding.bottomFooter.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.GONE);
        binding.topHeader.setVisibility(View.GONE);
        final ResultCallback callback = new ResultCallback() {

            @Override
            public void onNext(final Object o) {
                final Order result = (Order) o;
                OrderDetailActivity.this.order = result;
                binding.setOrder(order);
                binding.bottomFooter.setVisibility(View.VISIBLE);
                binding.topHeader.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(final String error) {
                binding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(final boolean isViewEmpty) {
                binding.progress.setVisibility(View.GONE);
                binding.setLoading(false);
            }
        };
        ApiClient.commentApi().getOrder(orderId).enqueue(new ResultCallbackAdapter<>(callback));
    }

    public final void loadOrderFromIntent() {
        // A passed order supplies only its id, and the full order is fetched again. An "order_id"
        // of -1, or neither extra, closes the screen.
        if (getIntent().hasExtra("order")) {
            order = (Order) getIntent().getSerializableExtra("order");
            loadOrder(order.id);
        } else if (getIntent().hasExtra("order_id")) {
            final long orderId = getIntent().getLongExtra("order_id", -1);
            if (orderId == -1) {
                finish();
            } else {
                // Cancels the notification whose id is the order id cast to int.
                NotificationManagerCompat.from(this).cancel((int) orderId);
                loadOrder(orderId);
            }
        } else {
            finish();
        }
    }

    /**
     * Requires a loaded order with an issue; the issue id goes to IssueMessageActivity under
     * "issue".
     */
    public final void openComplaint() {
        Analytics.createEvent(getClass().getSimpleName(), IssueMessageActivity.class.getSimpleName(), null, "show_complaint_item_of_list_activity");
        final Intent intent = new Intent(OrderDetailActivity.this, IssueMessageActivity.class);
        intent.putExtra("issue", order.issue.id);
        startActivity(intent);
    }

    @Override
    public void onSendSuccess() {
        loadOrder(order.id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        UiUtils.setupToolbar(this);
        binding.divider.findViewById(R.id.btn_retry).setOnClickListener(new OrderDetailResetClickListener(this));
        binding.actionButton.setOnClickListener(new OrderIssueClickListener(this));
        binding.summaryCard.setOnClickListener(new OrderRefreshClickListener(this));
        binding.itemsCard.setOnClickListener(new OrderDetailClickListener(this));
        binding.deliveryCard.setOnClickListener(new OrderPaymentClickListener(this));
        binding.backButton.setOnClickListener(new OrderCopyClickListener(this));
        loadOrderFromIntent();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the intent carried an order, onCreate has already set this field, so the first
        // resume starts a second request for the same id. With only "order_id", the field stays
        // null until a load succeeds.
        if (order != null) {
            loadOrder(order.id);
        }
    }
}
