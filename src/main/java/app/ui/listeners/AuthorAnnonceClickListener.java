package app.ui.listeners;

import android.view.View;

import com.lanridex.gartetia.activity.AuthorAnnonceActivity;

/**
 * Click listener that forwards any click to followAuthor on the AuthorAnnonceActivity it was built
 * with, whichever view was clicked.
 */
public final class AuthorAnnonceClickListener implements View.OnClickListener {
  public final AuthorAnnonceActivity activity;

  public AuthorAnnonceClickListener(final AuthorAnnonceActivity callee) {
    this.activity = callee;
  }

  @Override
  public final void onClick(final View p1) {
    activity.followAuthor();
  }
}
