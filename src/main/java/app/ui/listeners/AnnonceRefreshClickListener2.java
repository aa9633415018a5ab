/*
 * Click listener that only asks its AnnonceActivity to show the location picker; the clicked view
 * is not read.
 */
package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AnnonceActivity;

public final class AnnonceRefreshClickListener2
    implements View.OnClickListener {
  public final AnnonceActivity activity;

  public AnnonceRefreshClickListener2(final AnnonceActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    activity.showLocationPicker();
  }
}
