/*
 * Bottom sheet with a single action button, inflated from dialog_avis_send_succes. Tapping the
 * button goes through DismissClickListener4, which calls onSendSuccess on the host and then closes
 * the sheet.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.DialogActionBinding;

import com.lanridex.gartetia.R;

public class AvisSendSuccessDialog extends BaseDialogFragment {
    public DialogActionBinding binding;
    public OnSendSuccessListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is unchecked, so a host context that does not implement OnSendSuccessListener
        // throws ClassCastException as soon as the sheet attaches.
        listener = (OnSendSuccessListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DialogActionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_avis_send_succes, container, false);
        binding.actionButton.setOnClickListener(new DismissClickListener4(this));
        return binding.getRoot();
    }

    /**
     * The host context implements this, and it is called once per tap on the action button, before
     * the sheet is dismissed.
     */
    public interface OnSendSuccessListener {
        void onSendSuccess();
    }
}
