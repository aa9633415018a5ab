/*
 * Loads the tutorial list once on creation into tutos, a list the binding holds. onSuccess refills
 * that same list in place and asks the list view to redraw. A loading flag keeps a second request
 * from starting while one is pending. A failed load shows a network error bar whose retry listener
 * receives the activity wrapped in a RetryHolder.
 */
package com.lanridex.gartetia.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Tuto;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.binding.UiUtils;
import app.databinding.TutoListBinding;
import app.ui.listeners.TutoItemClickListener;
import app.ui.listeners.TutoListRetryClickListener;

/**
 * The list of tutorials; a tap opens the tutorial's detail screen.
 */
public class TutoListActivity extends AppCompatActivity {

    public static final int DEFAULT_PAGE = 0;

    public TutoListBinding binding;
    public final List<Tuto> tutos = new ArrayList<>();
    /**
     * Set by loadTutos before the request and cleared only in onLoading; while it is true,
     * loadTutos returns at once and sends nothing.
     */
    public boolean loading = false;

    /**
     * Hands the activity to the retry listener of the network error bar.
     */
    public static final class RetryHolder {
        public final TutoListActivity activity;

        public RetryHolder(TutoListActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tuto_list);
        UiUtils.setupToolbar(this);
        binding.setTutos(tutos);
        binding.tutoList.setOnItemClickListener(new TutoItemClickListener(this));
        loadTutos();
    }

    public void loadTutos() {
        if (loading) return;
        loading = true;
        BaseNetworkCall<Tuto> callback = new BaseNetworkCall<Tuto>() {
            @Override
            public void onSuccess(List<Tuto> result) {
                // Clearing and refilling keeps the list instance given to the binding, so the view
                // goes on reading the new items.
                tutos.clear();
                tutos.addAll(result);
                binding.tutoList.notifyDataChanged();
            }

            @Override
            public void onError(String message) {
                UiUtils.showNetworkError(binding.getRoot(),
                        new TutoListRetryClickListener(new RetryHolder(TutoListActivity.this)), false);
            }

            @Override
            public void onLoading(boolean loaded) {
                // The loaded argument is not checked; any call reopens loadTutos for the next
                // request.
                loading = false;
            }
        };
        ApiClient.chatApi().listTutos().enqueue(new ListCallback(callback));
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
