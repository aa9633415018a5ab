/*
 * Watches the fragments attached to the notification activity's fragment manager and gives each
 * NotificationDialog a NotificationReadListener for that activity; other fragment types are
 * ignored.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanridex.gartetia.activity.NotificationActivity;

import java.util.Objects;

import app.ui.dialog.NotificationDialog;

public final class NotificationFragmentCallbacks implements FragmentOnAttachListener {
  public final NotificationActivity activity;

  public NotificationFragmentCallbacks(NotificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAttachFragment(FragmentManager fm, Fragment f) {
    NotificationActivity activity = this.activity;
    // Throws a NullPointerException early if the listener was built without an activity.
    Objects.requireNonNull(activity);
    if (f instanceof NotificationDialog) {
      ((NotificationDialog) f).listener = new NotificationReadListener(activity);
    }
  }
}
