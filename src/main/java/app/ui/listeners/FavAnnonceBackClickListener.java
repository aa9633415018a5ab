package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.FavAnnonceActivity;

/**
 * Click listener that asks its FavAnnonceActivity to load the next page; the clicked view is not
 * read.
 */
public final class FavAnnonceBackClickListener implements View.OnClickListener {
  public final FavAnnonceActivity activity;

  public FavAnnonceBackClickListener(final FavAnnonceActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    this.activity.loadNextPage();
  }
}
