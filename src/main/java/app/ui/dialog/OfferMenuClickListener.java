/*
 * Click handler that opens a popup menu of offer-management actions. The menu is anchored on the
 * fragment's apply button, and a StatusMenuItemListener built with the same fragment handles each
 * chosen item.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.PopupMenu;

import com.lanridex.gartetia.R;

public final class OfferMenuClickListener implements View.OnClickListener {
    public final UserOffersFragment fragment;

    @Override
    public void onClick(View view) {
        UserOffersFragment userOffersFragment = fragment;
        // The anchor is the apply button, not the view that was clicked.
        PopupMenu popupMenu = new PopupMenu(userOffersFragment.requireContext(), userOffersFragment.binding.applyButton);
        popupMenu.getMenuInflater().inflate(R.menu.menu_gestion_offre, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new StatusMenuItemListener(userOffersFragment));
        popupMenu.show();
    }

    public OfferMenuClickListener(UserOffersFragment userOffersFragment) {
        this.fragment = userOffersFragment;
    }
}
