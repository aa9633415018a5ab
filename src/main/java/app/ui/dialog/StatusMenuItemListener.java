/*
 * On any popup menu item, shows the offers loading view, hides the offer list and puts the item's
 * title on the apply button, returning true to mark the click as handled.
 */
package app.ui.dialog;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class StatusMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final UserOffersFragment fragment;

    public StatusMenuItemListener(UserOffersFragment userOffersFragment) {
        this.fragment = userOffersFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        UserOffersFragment fragment = this.fragment;
        fragment.binding.loadingView.setVisibility(android.view.View.VISIBLE);
        fragment.binding.offerList.setVisibility(android.view.View.GONE);
        fragment.binding.applyButton.setText(menuItem.getTitle());
        return true;
    }
}
