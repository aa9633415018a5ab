/*
 * Edit button handler for an annonce row. It shows a progress dialog and fetches the annonce at
 * the stored position again by id with getAnnonce. It then hands the response to
 * EditAnnonceCallback, which dismisses the dialog and opens the edit screen.
 */
package app.ui.userlist;

import android.view.View;

import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;
import app.ui.userlist.AnnonceListFragment.AnnonceAdapter;

import com.lanridex.gartetia.model.Annonce;
import app.api.ResultCallbackAdapter;

public final class EditAnnonceClickListener implements View.OnClickListener
{
    public final AnnonceAdapter adapter;
    public final int position;

    @Override
    public final void onClick(final View view) {
        AnnonceListFragment fragment = this.adapter.fragment;
        // Only the id of the listed item is used; the copy returned by the request is what gets
        // edited.
        Annonce annonce = fragment.annonces.get(this.position);
        ProgressDialog dialog = ProgressDialog.showDialog(fragment.getChildFragmentManager());
        long id = annonce.id;
        EditAnnonceCallback callback = new EditAnnonceCallback(fragment, dialog);
        ApiClient.annonceApi().getAnnonce(id).enqueue(new ResultCallbackAdapter<>(callback));
    }

    public EditAnnonceClickListener(final AnnonceAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
