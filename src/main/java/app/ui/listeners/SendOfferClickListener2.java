/*
 * Collects the offers the user selected on the choice screen and opens
 * UpdateAnnoncesDialogFragment with them. If nothing is selected it shows a snackbar instead.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;
import com.lanridex.gartetia.model.AnnonceOffre;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.UiUtils;
import app.ui.dialog.UpdateAnnoncesDialogFragment;

public final class SendOfferClickListener2 implements View.OnClickListener {
  public final ChoiceAnnoncesSendOfferActivity activity;

  public SendOfferClickListener2(ChoiceAnnoncesSendOfferActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ChoiceAnnoncesSendOfferActivity activity = this.activity;
    Objects.requireNonNull(activity);
      ArrayList<AnnonceOffre> offerToUpdate = new ArrayList<>();
      // Only offers with selected set are collected, in their original order; for example, five
      // offers with the second and fourth selected give a two-item list.
      for (AnnonceOffre offre : activity.offers) {
          if (offre.selected) {
              offerToUpdate.add(offre);
          }
      }

      if (offerToUpdate.isEmpty()) {
          UiUtils.showSnackbar(activity.binding.rootLayout, "Veuillez s\u00e9lectionner au moins un article pour valider");
      } else {
          FragmentManager fragmentManager = activity.getSupportFragmentManager();
          Bundle bundle = new Bundle();
          // The list goes into the arguments under "datas" as a Serializable ArrayList, so its
          // elements must also be serializable when the bundle is saved.
          bundle.putSerializable("datas", offerToUpdate);
          UpdateAnnoncesDialogFragment fragment = new UpdateAnnoncesDialogFragment();
          fragment.setArguments(bundle);
          // A newly built fragment has no tag yet, so getTag() returns null and the dialog is
          // shown without a tag.
          fragment.show(fragmentManager, fragment.getTag());
      }
  }
}
