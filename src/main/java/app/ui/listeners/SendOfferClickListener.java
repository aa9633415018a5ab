package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanridex.gartetia.activity.ChoiceAnnoncesSendOfferActivity;

/**
 * Opens the screen for choosing ads to send an offer with.
 */
public final class SendOfferClickListener implements View.OnClickListener {

    public final UsersListBindingListener sendOfferHolder;

    public SendOfferClickListener(UsersListBindingListener sendOfferHolder) {
        this.sendOfferHolder = sendOfferHolder;
    }

    @Override
    public final void onClick(View it) {
        // Starts it from the holder's activity, passing no extras.
        this.sendOfferHolder.activity.startActivity(new Intent(this.sendOfferHolder.activity, ChoiceAnnoncesSendOfferActivity.class));
    }

}
