/*
 * Shows a balance header and a transaction list, loading them in sequence. loadStats fetches the
 * statistics and, only on success, stores them, binds them and calls loadTransactions.
 * loadTransactions turns the current filter into request parameters and pushes the result into the
 * diffing adapter, toggling the empty state. The filter dialog reports back through
 * onFilterChanged, which replaces filter and reloads only the transactions, not the balance.
 * Network errors show a retry bar built with a TransactionClickListener.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Transaction;
import com.lanridex.gartetia.model.TransactionFilter;
import com.lanridex.gartetia.model.TransactionStat;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.TransactionStatsBinding;
import app.ui.adapter.DiffListAdapter;
import app.ui.dialog.TransactionFilterFragment;
import app.ui.listeners.TransactionClickListener;
import app.ui.listeners.TransactionFilterClickListener;
import app.ui.listeners.TransactionFragmentListener;
import app.ui.listeners.TransactionStatClickListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's balance (available and sold amounts) above the list of transactions. The secondary
 * button (Retirer) opens the withdrawal dialog, the primary one (Filter) the date and status filter.
 */
public class TransactionActivity extends AppCompatActivity implements TransactionFilterFragment.FilterListener {

    public TransactionStatsBinding binding;
    /** Null until the statistics have loaded. */
    public TransactionStat stats;
    /** What the filter dialog edits (it reads it from its arguments); its dates and statuses go with each request. */
    public TransactionFilter filter = new TransactionFilter();

    /**
     * Rows are matched by id, and a matched row is redrawn only when equals reports a change;
     * every row uses one layout, so viewType is ignored.
     */
    public final DiffListAdapter<Transaction> adapter = new DiffListAdapter<Transaction>() {
        @Override
        public boolean areItemsTheSame(Transaction oldItem, Transaction newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(Transaction oldItem, Transaction newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_transaction;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The withdrawal dialog gets its result listener as it attaches.
        getSupportFragmentManager().addFragmentOnAttachListener(new TransactionFragmentListener(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction);
        UiUtils.setupToolbar(this);
        binding.recyclerView.setAdapter(adapter);
        binding.secondaryButton.setOnClickListener(new TransactionStatClickListener(this));
        binding.primaryButton.setOnClickListener(new TransactionFilterClickListener(this));
        // Loading starts here, so stats stays null until the first statistics response succeeds.
        loadStats();
    }

    /**
     * Loads the balance, then the transactions.
     */
    public void loadStats() {
        binding.setLoading(true);
        ApiClient.accountApi().getTransactionStats().enqueue(new Callback<ApiResponse<TransactionStat>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<TransactionStat>> call, @NonNull Response<ApiResponse<TransactionStat>> response) {
                ApiResponse<TransactionStat> body = response.body();
                // A missing body or a body without a result takes the same path as a network
                // failure: the spinner stops, the retry bar shows and the transactions are not
                // requested.
                if (body == null || body.result == null) {
                    onFailure(call, new IllegalStateException(body == null ? "empty response" : body.errorMessage));
                    return;
                }
                stats = body.result;
                // The statistics are bound before the transaction request starts, so the header
                // can fill while the list still loads.
                binding.setStat(stats);
                loadTransactions();
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<TransactionStat>> call, @NonNull Throwable t) {
                binding.setLoading(false);
                UiUtils.showNetworkError(binding.getRoot(), new TransactionClickListener(TransactionActivity.this), false);
            }
        });
    }

    /**
     * Loads the transactions that match the current filter, all of them when there is none.
     */
    public void loadTransactions() {
        binding.setLoading(true);
        binding.emptyState.setVisibility(View.GONE);
        // A new formatter is built on each call and sends dates as year-month-day without a time
        // part.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A null filter or a null bound sends null for that parameter.
        String from = filter != null && filter.dateFrom != null ? format.format(filter.dateFrom) : null;
        String to = filter != null && filter.dateTo != null ? format.format(filter.dateTo) : null;
        // An empty status list is sent as null, the same as having no filter; when filter is set,
        // its status list must not be null.
        List<Integer> statuses = filter != null && !filter.status.isEmpty() ? filter.status : null;

        BaseNetworkCall<Transaction> callback = new BaseNetworkCall<Transaction>() {
            @Override
            public void onSuccess(List<Transaction> result) {
                adapter.setItems(result);
                // The empty-state view shows only when the server returned no transactions; it was
                // hidden before the request.
                binding.emptyState.setVisibility(result.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message) {
                UiUtils.showNetworkError(binding.getRoot(), new TransactionClickListener(TransactionActivity.this), false);
            }

            @Override
            public void onLoading(boolean loaded) {
                // The loaded argument is ignored, so any call hides the spinner.
                binding.setLoading(false);
            }
        };
        // The first argument is always null here; only the dates and statuses vary.
        ApiClient.accountApi().listTransactions(null, from, to, statuses).enqueue(new ListCallback(callback));
    }

    @Override
    public void onFilterChanged(TransactionFilter transactionFilter) {
        // A null filter from the dialog clears every criterion, since each use of filter checks
        // for null first.
        filter = transactionFilter;
        loadTransactions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
