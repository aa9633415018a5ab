/*
 * Filters the offer choice list by the text in the search field when an editor action fires.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;

import java.util.Objects;

import app.ui.adapter.AnnonceOfferAdapter;
import app.ui.adapter.AnnonceOfferFilter;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
  public final ChoiceAnnoncesSendOfferActivity activity;

  public SearchEditorActionListener2(ChoiceAnnoncesSendOfferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    AnnonceOfferAdapter adapter = activity.adapter;
    CharSequence keyword = v.getText();
    // Throws a NullPointerException if the activity's adapter has not been set yet.
    Objects.requireNonNull(adapter);
    // A new filter is built on every action, so no filter state carries over from one search to
    // the next.
    new AnnonceOfferFilter(adapter).filter(keyword);
      // Returns true for every action id, so the event is always reported as handled and the
      // editor skips its default handling.
      return true;
  }
}
