package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleButtonBinding;

import com.lanridex.gartetia.R;

/**
 * Single-button notice shown after a vendor product is picked; the button closes it.
 */
public class VendorProductPickedDialog extends b.l.a.f.h.e_2 {
    public SingleButtonBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SingleButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vendor_product_picked, container, false, null);
        binding.actionButton.setOnClickListener(new DialogCloseClickListener2(this));
        return binding.mRoot;
    }
}
