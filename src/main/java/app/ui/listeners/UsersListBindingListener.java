/*
 * Wires the button of each user card in the send-offer users list to a send-offer click handler as
 * the adapter binds the card.
 */
package app.ui.listeners;

import androidx.databinding.ViewDataBinding;

import app.databinding.UserCardBinding;
import app.ui.adapter.BaseBindingAdapter;

import com.lanridex.gartetia.activity.UsersListSendOfferActivity;

public class UsersListBindingListener extends BaseBindingAdapter.ItemBindListener {
    public final UsersListSendOfferActivity activity;

    public UsersListBindingListener(UsersListSendOfferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, int position) {
        // Bindings of other layouts are left untouched. Each bound card gets a new listener built
        // from this object, which can reach the activity through its public field.
        if (binding instanceof UserCardBinding) {
            ((UserCardBinding) binding).button.setOnClickListener(new SendOfferClickListener(this));
        }
    }
}
