/*
 * Receives the full annonce fetched for editing and opens PostProductActivity with it under the
 * "_annonce" extra. onLoading closes the progress dialog opened by EditAnnonceClickListener and,
 * when its flag is false, shows an error toast.
 */
package app.ui.userlist;

import android.content.Context;
import android.content.Intent;

import app.api.callback.BaseObserver;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.activity.PostProductActivity;
import com.lanridex.gartetia.model.Annonce;

public class EditAnnonceCallback extends BaseObserver<Annonce>
{
    public final AnnonceListFragment fragment;
    public final ProgressDialog progressDialog;

    public EditAnnonceCallback(final AnnonceListFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }
    
    @Override
    public void onNext(final Annonce annonce) {
        Context context = this.fragment.requireContext();
        Intent intent = new Intent(context, PostProductActivity.class);
        intent.putExtra("_annonce", annonce);
        this.fragment.startActivity(intent);
    }
    
    @Override
    public void onLoading(final boolean b) {
        // A failing dismiss is swallowed so it cannot stop the error toast below from showing.
        try {
            this.progressDialog.dismiss();
        } catch (Exception ignored) {}
        if (!b) {
            UiUtils.showToast(this.fragment.requireContext(), "Une erreur s'est produite, veuillez r\u00e9essayer plus tard.");
        }
    }
}
