/*
 * Opens the help center on the safety rules that match the viewer's role for the annonce being
 * shown.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceDetailActivity;
import com.lanridex.gartetia.activity.HelpCenterActivity;

public final class SafetyRuleClickListener implements View.OnClickListener {
    public final AnnonceDetailActivity activity;

    public SafetyRuleClickListener(AnnonceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AnnonceDetailActivity activity = this.activity;
        // mIsOwned picks the key: "safety_rule_seller" when the viewer owns the annonce, otherwise
        // "safety_rule_buyer".
        if (activity.annonceBinding.mIsOwned) {
            activity.startActivity(HelpCenterActivity.newIntent(activity, "safety_rule_seller"));
        } else {
            activity.startActivity(HelpCenterActivity.newIntent(activity, "safety_rule_buyer"));
        }
    }
}
