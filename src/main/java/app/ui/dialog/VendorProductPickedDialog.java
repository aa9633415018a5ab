/*
 * Bottom sheet with one action button, inflated from dialog_vendor_product_picked and wired to
 * DialogCloseClickListener2. It extends BottomSheetDialogFragment directly rather than
 * BaseDialogFragment, so exceptions from its dismiss are not caught by the try block in
 * BaseDialogFragment.
 */
package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.SingleButtonBinding;

import com.lanridex.gartetia.R;

public class VendorProductPickedDialog extends BottomSheetDialogFragment {
    public SingleButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SingleButtonBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_vendor_product_picked, container, false);
        binding.actionButton.setOnClickListener(new DialogCloseClickListener2(this));
        return binding.getRoot();
    }
}
