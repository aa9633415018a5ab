/*
 * Shows the user's coupons loaded from the coupon API, with a shimmer while loading, an empty
 * state when none come back and a placeholder on error. loadCoupons runs on create. It runs again
 * from onSent, the CouponSentDialog callback, which hides the list first so it reappears with the
 * new response.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.api.ApiClient;
import app.api.ListCallback;
import app.api.callback.BaseNetworkCall;
import app.databinding.CouponListBinding;
import app.ui.dialog.CouponSentDialog;
import app.ui.listeners.CouponHideClickListener;
import app.ui.listeners.CouponItemClickListener;
import app.ui.listeners.CreateCouponClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Coupon;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class CouponActivity extends PlayServicesCheckActivity implements CouponSentDialog.OnCouponSentListener {

    public CouponListBinding binding;


    public final List<Coupon> coupons = new ArrayList<>();

    public void loadCoupons() {

        // The shimmer stays until onLoading, which also reveals the recycler view whether or not
        // the call succeeded.
        binding.shimmerView.setVisibility(View.VISIBLE);
        ApiClient.couponApi()
                .getCoupons()
                .enqueue(new ListCallback(new BaseNetworkCall<Coupon>() {
                    @Override
                    public void onSuccess(List<Coupon> data) {
                        // Replaces coupons with this response's data, as the binding shows it, so
                        // CouponItemClickListener's positions match the list after a reload.
                        coupons.clear();
                        coupons.addAll(data);
                        if (data.size() > 0) {
                            binding.emptyState.setVisibility(View.GONE);
                            // Binds data, the response list, rather than coupons; after the two
                            // lines above, both hold the same items.
                            binding.setCoupons(data);
                        } else {
                            binding.emptyState.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // The placeholder's retry button is wired to CouponHideClickListener in
                        // onCreate.
                        binding.placeholderView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoading(boolean isLoading) {
                        binding.shimmerView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }));
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onSent() {
        // The list stays hidden until onLoading of the new request shows it again.
        binding.recyclerView.setVisibility(View.GONE);
        loadCoupons();
    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
        UiUtils.setupToolbar(this);


        // Called before the listeners are attached; it needs only binding, which is set just
        // above.
        loadCoupons();

        binding.addButton.setOnClickListener(new CreateCouponClickListener(this));
        binding.placeholderView.findViewById(R.id.btn_retry).setOnClickListener(new CouponHideClickListener(this));
        // Item clicks go to CouponItemClickListener, which is given this activity and so can reach
        // coupons.
        binding.recyclerView.setOnItemClickListener(new CouponItemClickListener(this));

    }


    @SuppressWarnings({"deprecation"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }
}
