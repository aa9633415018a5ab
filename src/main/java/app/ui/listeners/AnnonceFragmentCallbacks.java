package app.ui.listeners;

import androidx.fragment.app.Fragment;

import com.lanridex.gartetia.activity.AnnonceActivity;

import java.util.Objects;

import app.ui.dialog.PhoneNumberDialog;

/**
 * Hooks fragment attachment so a PhoneNumberDialog, including a recreated one, gets its dismiss
 * callback.
 */
public final class AnnonceFragmentCallbacks implements e.p.c.e0 {
  public final AnnonceActivity activity;

  public AnnonceFragmentCallbacks(AnnonceActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(e.p.c.a0 fm, Fragment f) {
    AnnonceActivity activity = this.activity;
    Objects.requireNonNull(activity);
    if (f instanceof PhoneNumberDialog) {
      ((PhoneNumberDialog) f).dismissListener = new AnnonceDismissCallback(activity);
    }
  }
}
