/*
 * Loads the list of cities from the profile API once on creation and shows it through an adapter
 * that reads straight from the cities list. The loading flag on the binding is set before the
 * request and cleared in onLoading; on failure a network error with a retry action is shown.
 */
package com.lanridex.gartetia.activity;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import app.ui.adapter.BaseBindingAdapter;
import app.api.ListCallback;
import app.api.ApiClient;
import app.api.callback.BaseNetworkCall;
import app.databinding.ListProgressBinding;
import app.ui.listeners.LocationRetryClickListener;
import app.binding.UiUtils;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;


import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends AppCompatActivity {

    public static final int NO_CODE = 0;
    public final List<City> cities = new ArrayList<>();
    public ListProgressBinding binding;

    /**
     * The adapter holds no copy of the data: count and items come from cities at each call, so it
     * must be notified after the list changes.
     */
    public final BaseBindingAdapter<City> cityAdapter = new BaseBindingAdapter() {
        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_city;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        UiUtils.setupToolbar(this);

        binding.recyclerView.setAdapter(cityAdapter);
        loadCities();
    }

    public final void loadCities() {
        binding.setLoading(true);
        BaseNetworkCall<City> callback = new BaseNetworkCall<City>() {
            @Override
            public void onSuccess(List<City> list) {
                // Results are appended, not replacing what is already in the list.
                cities.addAll(list);
                cityAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                UiUtils.showNetworkError(binding.getRoot(), new LocationRetryClickListener(LocationActivity.this), false);
            }


            @Override
            public void onLoading(boolean loading) {
                // The loading argument is ignored; the flag set at the start of loadCities is
                // simply cleared.
                binding.setLoading(false);
            }
        };

        ApiClient.profileApi().getCities().enqueue(new ListCallback(callback));
    }

}
