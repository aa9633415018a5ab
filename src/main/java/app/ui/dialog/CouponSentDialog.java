/*
 * Confirmation dialog shown after a coupon is saved. When attached, it keeps the hosting context
 * as its listener if that context implements OnCouponSentListener. Its single action button is
 * wired to a ClearSelectionListener built with this dialog.
 */
package app.ui.dialog;

import com.lanridex.gartetia.R;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.ActionButtonBinding2;

public class CouponSentDialog extends BaseDialogFragment {

    public ActionButtonBinding2 binding;
    public OnCouponSentListener listener;

    public interface OnCouponSentListener {
        void onSent();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a context that implements the interface is kept; any other host leaves listener
        // null, so code reading it must check for null.
        if (context instanceof OnCouponSentListener) {
            listener = (OnCouponSentListener) context;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_coupon_send, container, false);

        // The button handler gets this dialog, so it can reach both listener and binding.
        binding.actionButton.setOnClickListener(new ClearSelectionListener(this));

        return binding.getRoot();
    }
}
