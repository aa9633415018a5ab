/*
 * Opens HelpCenterActivity on the "fee-policy" topic, using an intent built with the fragment's
 * context. requireContext throws if the fragment is not attached.
 */
package app.gartetia.ui.delivery;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.HelpCenterActivity;

public final class FeePolicyClick implements View.OnClickListener {
    public final PriceFragment owner;

    public FeePolicyClick(PriceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = HelpCenterActivity.newIntent(owner.requireContext(), "fee-policy");
        owner.startActivity(intent);
    }
}
