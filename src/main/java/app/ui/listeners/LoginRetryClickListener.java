/*
 * Retries login by calling the login activity's attemptLogin each time the bound view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.LoginActivity;

public final class LoginRetryClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public LoginRetryClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.attemptLogin();
  }
}
