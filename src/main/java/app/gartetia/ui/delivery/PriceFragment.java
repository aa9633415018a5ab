/*
 * Builds the price page of the listing form. It binds the activity-scoped view model's price
 * object, shows the selectable delivery options in a list, maps the price-type radio buttons to
 * strings and wires three buttons. The view model is fetched in onCreate, before any view exists,
 * so the listeners and observers created later can read it. onViewCreated attaches observers that
 * keep delivery options, commission and submit state in step, and onResume reloads the listing
 * each time the page comes back to the foreground.
 */
package app.gartetia.ui.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.adapter.DiffListAdapter;
import app.databinding.AnnonceFormBinding4;
import app.databinding.DeliverCardBinding;
import app.viewmodel.ListingViewModel;

import app.validation.FormValidator;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Deliver;

import java.util.HashMap;
import androidx.databinding.DataBindingUtil;

public class PriceFragment extends Fragment {
    public AnnonceFormBinding4 binding;
    public ListingViewModel viewModel;
    /**
     * DeliveryOptionsObserver sets this to whether the selected delivery list is non-empty, and
     * PriceSaveClick reads it.
     */
    public boolean hasDeliveries;

    /**
     * The adapter is created once with the fragment rather than per view, so it outlives view
     * recreation and is attached to the new list in onCreateView.
     */
    public final DiffListAdapter<Deliver> deliveryAdapter = new DiffListAdapter<Deliver>() {
        @Override
        public int getItemLayoutId(int position) {
            return R.layout.item_deliver_pick;
        }

        @Override
        public boolean areItemsTheSame(Deliver oldItem, Deliver newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Deliver oldItem, Deliver newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public void bindItem(ViewDataBinding binding, int position) {
            // Each card gets a fresh click listener holding the item and its position at bind
            // time. DeliverToggleClick uses that position to refresh the row.
            Deliver deliver = differ.getCurrentList().get(position);
            DeliverCardBinding cardBinding = (DeliverCardBinding) binding;
            cardBinding.card.setOnClickListener(
                    new DeliverToggleClick(this, PriceFragment.this, deliver, position));
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ListingViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_price, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The validator is built on the new binding, so it is recreated with each view, and
        // PriceSaveClick keeps this instance.
        final FormValidator helper = new FormValidator(binding);
        binding.setPriceObj(viewModel.price);

        binding.photoList.setAdapter(deliveryAdapter);
        binding.photoList.setNestedScrollingEnabled(false);

        final HashMap<Integer, String> idToPriceType = new HashMap<>();
        idToPriceType.put(R.id.rd_normal_delivery, "normal");
        idToPriceType.put(R.id.rd_discount_delivery, "discount_delivery");
        idToPriceType.put(R.id.rd_free_delivery, "free_delivery");
        binding.typeGroup.setOnCheckedChangeListener(
                new PriceTypeChangeListener(this, idToPriceType));

        // cancelButton (edit address) resets the tab index, saveButton (fees info) opens the fee
        // policy and deleteButton validates and advances.
        binding.cancelButton.setOnClickListener(new RetryClick(this));
        binding.saveButton.setOnClickListener(new FeePolicyClick(this));
        binding.deleteButton.setOnClickListener(new PriceSaveClick(this, helper));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the page starts a new load before the annonce
        // object is bound again.
        viewModel.loadListing();
        binding.setAnnonce(viewModel.annonce);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.selectedDelivers.observe(getViewLifecycleOwner(), new DeliveryOptionsObserver(this));
        viewModel.resultCount.observe(getViewLifecycleOwner(), new PriceObserver(this));
        viewModel.submitResult.observe(getViewLifecycleOwner(), new PriceStateObserver(this));
    }
}
