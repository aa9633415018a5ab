package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.WizardActivity;

/**
 * Registers the user from the wizard screen.
 */
public final class WizardClickListener implements View.OnClickListener {
  public final WizardActivity.WizardActivityHost host;

  public WizardClickListener(final WizardActivity.WizardActivityHost callee) {
    this.host = callee;
  }

  @Override
  public final void onClick(final View p1) {
    final WizardActivity wizardActivity = host.outer;

    wizardActivity.registerUser();
  }
}
