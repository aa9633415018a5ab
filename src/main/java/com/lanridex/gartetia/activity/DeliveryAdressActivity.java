/*
 * Lists the user's delivery addresses from their profile and returns the tapped one to the caller
 * as an activity result. The addresses list is the only store behind the inline adapter.
 * loadAddresses fills it from the profile and marks the address passed in by the caller.
 * onAddressSelected inserts or replaces an address coming back from AddressDialogFragment.
 * bindItem wires each row's radio and delete buttons, and onUnbind clears the radio listener.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.adapter.BaseBindingAdapter;
import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.databinding.DeliveryAddressItemBinding;
import app.databinding.ListBinding;
import app.ui.dialog.AddressDialogFragment;
import app.ui.listeners.DeliveryAddressClickListener;
import app.ui.listeners.DeliveryClearClickListener;
import app.ui.listeners.DeliveryDefaultCheckListener;
import app.ui.listeners.DeliveryItemSelectListener;
import app.ui.listeners.DeliveryRefreshClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.UiUtils;


import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.DeliveryAddress;
import com.lanridex.gartetia.model.UserProfil;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class DeliveryAdressActivity extends PlayServicesCheckActivity implements AddressDialogFragment.AddressListener {

    public ListBinding binding;

    /**
     * Backing list for the adapter; each change to it here is followed by an adapter notify call.
     */
    public final List<DeliveryAddress> addresses = new ArrayList<>();

    public DeliveryAddress selectedAddress;

    /**
     * Reads addresses directly, so item count and positions always match that list.
     */
    public final BaseBindingAdapter<DeliveryAddress> adapter
            = new BaseBindingAdapter<DeliveryAddress>() {
        @Override
        public int getItemCount() {
            return addresses.size();
        }

        @Override
        public DeliveryAddress getItem(int pos) {
            return addresses.get(pos);
        }

        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            DeliveryAddress deliveryAddress = addresses.get(position);
            DeliveryAddressItemBinding actualBinding = (DeliveryAddressItemBinding) binding;

            // The listener captures the position at bind time. onUnbind clears it, so a reused
            // row's listener is not fired with an old position when its radio state is set again.
            actualBinding.radioButton.setOnCheckedChangeListener(new DeliveryDefaultCheckListener(DeliveryAdressActivity.this, position));

            // Delete receives the address object rather than the position.
            actualBinding.deleteButton.setOnClickListener(new DeliveryAddressClickListener(DeliveryAdressActivity.this, deliveryAddress));
        }

        @Override
        public void onUnbind(ViewDataBinding binding) {
            DeliveryAddressItemBinding actualBinding = (DeliveryAddressItemBinding) binding;
            actualBinding.radioButton.setOnCheckedChangeListener(null);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_new_delivery_adress;
        }

    };

    @SuppressWarnings({"deprecation"})
    public final void selectAddress(int position) {
        // position is an adapter position, resolved through getItem into addresses.
        DeliveryAddress addr = adapter.getItem(position);

        // Clears every selection first, so only the chosen address is marked when it is returned.
        for (DeliveryAddress d : addresses) d.setSelected(false);

        addr.setSelected(true);

        Intent intent = new Intent();
        // Uses the key addr, the same key onCreate reads for the preselected address; the caller
        // gets RESULT_OK and this screen closes.
        intent.putExtra("addr", addr);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressWarnings({"deprecation"})
    public final void loadAddresses() {

        binding.emptyState.setVisibility(View.GONE);
        binding.bottomDivider.setVisibility(View.GONE);
        // flag is set true for the duration of the request and reset in both onNext and onError.
        binding.setFlag(Boolean.TRUE);

        BaseObserver baseObserver = new BaseObserver() {
            @Override
            public void onNext(Object o) {
                UserProfil profile = (UserProfil) o;
                binding.setFlag(Boolean.FALSE);
                // With no address passed in, nothing is marked; otherwise each fetched address
                // with a matching id is marked selected.
                if (selectedAddress != null) {

                    for (DeliveryAddress addr : profile.addresses) {
                        if (addr.id == selectedAddress.id) {
                            addr.setSelected(true);
                        }
                    }
                }

                if (profile.addresses.isEmpty()) {
                    binding.emptyState.setVisibility(View.VISIBLE);
                }

                // Appends without clearing, so a second load adds the profile's addresses after
                // those already listed.
                addresses.addAll(profile.addresses);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                binding.setFlag(Boolean.FALSE);
                // bottomDivider is shown only on error; loadAddresses hides it again at the start
                // of a retry.
                binding.bottomDivider.setVisibility(View.VISIBLE);

            }
        };

        ApiClient.profileApi()
                .getProfile()
                .enqueue(new ResultCallbackAdapter<>(baseObserver));
    }


    @SuppressWarnings({"deprecation"})
    public final void showEditDialog(DeliveryAddress addr) {
        FragmentManager fm = getSupportFragmentManager();

        AddressDialogFragment editDialog = new AddressDialogFragment();

        Bundle bundle = new Bundle();
        // The dialog receives the address under the key address; this activity implements
        // AddressDialogFragment.AddressListener, whose onAddressSelected handles addresses coming
        // back.
        bundle.putSerializable("address", addr);
        editDialog.setArguments(bundle);
        editDialog.show(fm, editDialog.getTag());
    }

    @SuppressWarnings({"unused", "deprecation"})
    @Override
    public void onAddressSelected(DeliveryAddress addr) {
        // -1 means no address with this id is listed yet; the loop keeps the index of the last
        // match.
        int index = -1;

        for (DeliveryAddress d : addresses) {
            if (addr.id == d.id) {
               index = addresses.indexOf(d);
            }
        }


        // For example, with three addresses and a new id, the address is added at index 3 and
        // notifyItemInserted(3) is called. If an existing id is at index 1, that entry is replaced
        // and notifyItemChanged(1) is called.
        if (index == -1) {
            addresses.add(addr);
            // Passes the index of the added item, the last in the list.
            adapter.notifyItemInserted(addresses.size() - 1);
        } else {
            addresses.set(index, addr);
            adapter.notifyItemChanged(index);
        }

        // After an insert or update the list is non-empty, so the empty state is hidden.
        binding.emptyState.setVisibility(View.GONE);


    }

    @SuppressWarnings({"deprecation"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_adress);
        UiUtils.setupToolbar(this);

        // Null when the caller passes no addr extra; loadAddresses checks for that before marking.
        selectedAddress = (DeliveryAddress) getIntent().getSerializableExtra("addr");

        adapter.positionListener = new DeliveryItemSelectListener(this);

        binding.recyclerView.setAdapter(adapter);


        findViewById(R.id.btn_retry).
                setOnClickListener(new DeliveryRefreshClickListener(this));

        binding.actionButton.setOnClickListener(new DeliveryClearClickListener(this));

        loadAddresses();
    }


    @SuppressWarnings({"deprecation"})
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Items other than home go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
