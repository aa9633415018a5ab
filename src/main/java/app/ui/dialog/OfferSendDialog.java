/*
 * Dialog fragment with a single action button, inflated from a data-binding layout;
 * SendOffersListener shows it once at least one listing is selected.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.MiscButtonBinding;
import com.lanridex.gartetia.R;

public class OfferSendDialog extends BaseDialogFragment {
    public MiscButtonBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // app.ui.dialog.BaseDialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MiscButtonBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_offer_send, viewGroup, false);
        // The button is wired to CancelFilterClickListener with this fragment as target; the
        // dialog reads no arguments or state.
        this.binding.buttonAction.setOnClickListener(new CancelFilterClickListener(this));
        return this.binding.getRoot();
    }
}
