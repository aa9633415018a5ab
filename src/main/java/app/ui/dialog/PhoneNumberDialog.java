/*
 * Dialog fragment for editing the user's phone number. It reads the saved User from
 * PreferenceHelper to prefill the field and wires the clear icon and save button to helper
 * listeners. It also exposes two optional callback interfaces that the host context may implement.
 * PhoneUpdateCallback uses both callbacks, along with user and preferences, after a successful
 * update.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.PreferenceHelper;
import app.databinding.ButtonFieldBinding;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;
import androidx.fragment.app.FragmentManager;

public class PhoneNumberDialog extends BaseDialogFragment {
    public ButtonFieldBinding binding;
    public DialogDismissListener dismissListener;
    public PhoneChangeListener phoneListener;
    public PreferenceHelper preferences;
    public User user;

    public interface DialogDismissListener {
        void onDismiss();
    }

    public interface PhoneChangeListener {
        void onPhoneChanged(String str);
    }

    public static void show(FragmentManager fragmentManager) {
        PhoneNumberDialog phoneNumberDialog = new PhoneNumberDialog();
        // getTag is still null on a fresh instance, so the dialog is added without a tag.
        phoneNumberDialog.show(fragmentManager, phoneNumberDialog.getTag());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each callback is picked up only if the attached context implements it; otherwise the
        // field stays null and later null checks skip it.
        if (context instanceof DialogDismissListener) {
            this.dismissListener = (DialogDismissListener) context;
        }
        if (context instanceof PhoneChangeListener) {
            this.phoneListener = (PhoneChangeListener) context;
        }
    }

    @Override // app.ui.dialog.BaseDialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ButtonFieldBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_phone_number, viewGroup, false);
        this.preferences = PreferenceHelper.getInstance(requireContext());
        this.user = this.preferences.getUser();
        // With no saved user, the phone field starts empty.
        if (this.user != null) {
            this.binding.valueInput.setText(this.user.phone);
        }
        this.binding.clearIcon.setOnClickListener(new ReturnClickListener(this));
        this.binding.saveButton.setOnClickListener(new PhoneSubmitClickListener(this));
        return this.binding.getRoot();
    }
}
