package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.WizarSocialMediaActivity;

/**
 * Click listener that calls saveUser on its WizarSocialMediaActivity, so any click on the bound
 * view saves the user.
 */
public final class WizardSocialMediaClickListener implements View.OnClickListener {
  public final WizarSocialMediaActivity activity;

  public WizardSocialMediaClickListener(final WizarSocialMediaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View p1) {
    activity.saveUser();
  }
}
