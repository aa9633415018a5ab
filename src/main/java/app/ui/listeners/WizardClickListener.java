package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.WizardActivity;

/**
 * Click listener that starts user registration through registerUser on its WizardActivity; the
 * clicked view is not read.
 */
public final class WizardClickListener implements View.OnClickListener {
  public final WizardActivity activity;

  public WizardClickListener(final WizardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View p1) {
    activity.registerUser();
  }
}
