/*
 * Positive-button handler of the stop-promotion confirmation. When the device is online, it shows
 * a progress dialog and sends a stopPromotion request for the annonce at the stored position, and
 * StopPromoCallback handles the result. When offline, it shows a toast and sends nothing.
 */
package app.ui.userlist;

import android.content.DialogInterface;

import app.api.ApiClient;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import app.api.ResultCallbackAdapter;

public final class ConfirmStopPromoListener implements DialogInterface.OnClickListener
{
    public final AnnonceListFragment fragment;
    public final int position;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        AnnonceListFragment fragment = this.fragment;
        int position = this.position;
        // The online check comes first, so no progress dialog is opened when the request cannot be
        // sent.
        if (!Application.isOnline()) {
            UiUtils.showToast(fragment.getContext(), fragment.getString(R.string.no_connection_long));
        } else {
            // The position was captured when the row was bound; the annonce is read from the list
            // only now.
            Annonce annonce = fragment.annonces.get(position);
            ProgressDialog dialog = ProgressDialog.showDialog(fragment.getChildFragmentManager());
            long id = annonce.id;
            StopPromoCallback callback = new StopPromoCallback(fragment, dialog);
            ApiClient.annonceApi().stopPromotion(id).enqueue(new ResultCallbackAdapter<>(callback));
        }
    }

    public ConfirmStopPromoListener(final AnnonceListFragment fragment, final int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
