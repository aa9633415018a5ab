/*
 * Button handler that asks for confirmation before an annonce's promotion is stopped. It shows an
 * AlertDialog whose positive button runs ConfirmStopPromoListener for the stored position and
 * whose negative button only dismisses the dialog.
 */
package app.ui.userlist;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.userlist.AnnonceListFragment.AnnonceAdapter;

import com.lanridex.gartetia.R;

public final class StopPromoClickListener implements View.OnClickListener
{
    public final AnnonceAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        AnnonceListFragment fragment = this.adapter.fragment;
        int position = this.position;
        // Nothing is sent on tap; the request starts only when the positive button is pressed.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Confirmation")
                .setMessage("Souhaitez-vous mettre fin \u00e0 la promotion ?\n\nL'annonce n'apparaitra plus dans la liste des annonces en promotion.")
                .setPositiveButton(R.string.oui, new ConfirmStopPromoListener(fragment, position))
                .setNegativeButton(R.string.non, DismissDialogListener.INSTANCE)
                .show();
    }

    public StopPromoClickListener(final AnnonceAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
