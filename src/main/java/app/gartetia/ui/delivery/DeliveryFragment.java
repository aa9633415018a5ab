/*
 * Builds the delivery page by binding the activity-scoped ListingViewModel's delivery object to
 * the layout, mapping the two radio buttons to delivery type strings, and wiring the save button.
 * Both listeners receive this fragment and read its viewModel, so that field must be set here
 * before any click or check change arrives.
 */
package app.gartetia.ui.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DeliveryObjBinding;
import app.viewmodel.ListingViewModel;

import java.util.HashMap;
import androidx.databinding.DataBindingUtil;
import com.lanridex.gartetia.R;

public class DeliveryFragment extends Fragment {
    public DeliveryObjBinding binding;
    public ListingViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(ListingViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.page_delivery, container, false);
        binding.setDeliveryObj(viewModel.delivery);

        // Keys are runtime view ids, so radioSecond yields "immediate" and radioFirst yields
        // "delayed". DeliveryTypeChangeListener looks the checked id up in this map.
        HashMap<Integer, String> idToDeliveryType = new HashMap<>();
        idToDeliveryType.put(binding.radioSecond.getId(), "immediate");
        idToDeliveryType.put(binding.radioFirst.getId(), "delayed");
        binding.radioGroup.setOnCheckedChangeListener(
                new DeliveryTypeChangeListener(this, idToDeliveryType));

        binding.saveButton.setOnClickListener(new DeliverySaveClick(this));
        return binding.getRoot();
    }
}
