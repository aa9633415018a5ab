/*
 * Puts an annonce on sale at a promo price from the promotion dialog. After validation, it parses
 * the entered price and rejects any price that is not below the current one. It then locks the
 * dialog, updates the annonce locally and sends the price through the annonce API, with
 * PromotionResultCallback handling the reply.
 */
package app.ui.dialog;

import app.api.ResultCallbackAdapter;
import app.validation.FormValidator;
import android.view.View;

import com.lanridex.gartetia.model.Annonce;

import app.api.ApiClient;
import app.binding.UiUtils;

public final class PromoPriceSaveClickListener implements View.OnClickListener {
  public final PromotionDialog owner;

  public final FormValidator validator;

  public PromoPriceSaveClickListener(final PromotionDialog owner, final FormValidator validator) {
    this.owner = owner;
    this.validator = validator;
  }

  @Override
  public final void onClick(final View view) {
    PromotionDialog owner = this.owner;
    FormValidator validator = this.validator;
    if (validator.validate()) {
      // parseInt throws unless the validated text is an integer within int range.
      int promoPrice = Integer.parseInt(owner.binding.messageInput.getText().toString());
      // With a current price of 5000, both 5000 and 6000 are refused with a toast, while 4500 goes
      // ahead.
      if (promoPrice >= owner.annonce.price) {
        UiUtils.showToast(view.getContext(),
            "Le prix promo doit \u00eatre inf\u00e9rieur au prix actuel");
      } else {
        // Blocking cancel and all three buttons prevents a second request or a dismissal while the
        // call runs.
        owner.setCancelable(false);
        owner.binding.favoriteButton.setEnabled(false);
        owner.binding.primaryButton.setEnabled(false);
        owner.binding.contactButton.setEnabled(false);
        owner.binding.progressBar.setVisibility(View.VISIBLE);
        // The annonce is updated before the server replies.
        owner.annonce.prixPromo = promoPrice;
        Annonce annonce = owner.annonce;
        annonce.isSold = true;
        long id = annonce.id;
        PromotionResultCallback callback = new PromotionResultCallback(owner);
        ApiClient.annonceApi().putInSold(id, promoPrice).enqueue(new ResultCallbackAdapter<>(callback));
      }
    }
  }
}
