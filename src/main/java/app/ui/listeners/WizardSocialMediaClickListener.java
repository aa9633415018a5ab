package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.WizarSocialMediaActivity;

/**
 * Saves the user from the social media wizard step.
 */
public final class WizardSocialMediaClickListener implements View.OnClickListener {
  public final WizarSocialMediaActivity.WizarSocialMediaActivityHost host;

  public WizardSocialMediaClickListener(final WizarSocialMediaActivity.WizarSocialMediaActivityHost callee) {
    this.host = callee;
  }

  @Override
  public final void onClick(final View p1) {
    host.outer.saveUser();
  }
}
