/*
 * Retry action for a failed logout: a click only reaches the stored callback's fragment and asks
 * it to confirm the logout again.
 */
package app.ui.account.listeners;

import android.view.View;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;

public final class LogoutClickListener implements View.OnClickListener {
  public final LogoutCallback logoutCallback;

  public LogoutClickListener(LogoutCallback logoutCallback) {
    this.logoutCallback = logoutCallback;
  }

  @Override
  public final void onClick(View view) {
    AccountFragment fragment = logoutCallback.fragment;
    fragment.confirmLogout();
  }
}
