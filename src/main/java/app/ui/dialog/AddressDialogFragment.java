/*
 * Shows a bottom sheet for editing one delivery address. onCreate takes the address from the
 * "address" argument, or uses a new empty one when that entry is absent. onCreateView binds the
 * address to the layout and wires the close, notes and save views to listener objects that receive
 * this fragment. The save listener also gets a FormValidator built on the same binding, so it
 * checks the fields the user edited.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.validation.FormValidator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.DeliveryAddressBinding;

import com.lanridex.gartetia.model.DeliveryAddress;

public class AddressDialogFragment extends BottomSheetDialogFragment {
    /**
     * Set in onAttach only when the host context implements AddressListener; otherwise it stays
     * null.
     */
    public AddressListener listener;
    public DeliveryAddressBinding binding;
    public DeliveryAddress address;

    public interface AddressListener {
        public void onAddressSelected(DeliveryAddress address);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AddressListener) {
            listener = (AddressListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments bundle was set, so
        // callers must always supply one, even without an "address" entry.
        address = (DeliveryAddress) requireArguments().getSerializable("address");
        if (address == null) {
            address = new DeliveryAddress();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.dialog_add_new_adress, container, false);
        // The validator wraps this binding and is handed only to the save listener.
        FormValidator formValidator=new FormValidator(binding);
        binding.setDeliveryAddress(address);
        binding.closeButton.setOnClickListener(new CloseClickListener(this));
        binding.notesInput.setOnClickListener(new LocationPickClickListener(this));
        binding.saveButton.setOnClickListener(new AddressSaveClickListener(this,formValidator));
        return binding.getRoot();
    }
}
