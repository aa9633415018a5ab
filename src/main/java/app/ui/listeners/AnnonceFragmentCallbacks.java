/*
 * Watches every fragment attached to the annonce activity's fragment manager. A PhoneNumberDialog
 * gets an AnnonceDismissCallback for that activity as its dismiss listener, and other fragment
 * types are left as they are.
 */
package app.ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.lanridex.gartetia.activity.AnnonceActivity;

import java.util.Objects;

import app.ui.dialog.PhoneNumberDialog;

public final class AnnonceFragmentCallbacks implements FragmentOnAttachListener {
  public final AnnonceActivity activity;

  public AnnonceFragmentCallbacks(AnnonceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAttachFragment(FragmentManager fm, Fragment f) {
    AnnonceActivity activity = this.activity;
    // Fails at once with a NullPointerException if the listener was built without an activity.
    Objects.requireNonNull(activity);
    if (f instanceof PhoneNumberDialog) {
      ((PhoneNumberDialog) f).dismissListener = new AnnonceDismissCallback(activity);
    }
  }
}
