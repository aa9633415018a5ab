/*
 * Reacts to the result of an offer request made from the listing discussion screen. Both onNext
 * and onLoading close the progress dialog and ignore any error from dismiss. Only a null result
 * also opens the offer dialog for this listing, through the fragment's parent fragment manager.
 * onError shows a failure toast and does not touch the progress dialog.
 */
package app.ui.dialog;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.Offer;

public class OfferCallback implements ResultCallback<Offer> {
    public final AnnonceDiscussFragment fragment;
    public final ProgressDialog loadingFragment;
    public final Annonce annonce;

    public OfferCallback(AnnonceDiscussFragment fragment, ProgressDialog loadingFragment, Annonce annonce) {
        this.fragment = fragment;
        this.loadingFragment = loadingFragment;
        this.annonce = annonce;
    }

    @Override
    public void onNext(Offer result) {
        if (result == null){
            try {
                loadingFragment.dismiss();
            } catch (Exception ignored) {

            }
            OfferDialog.showOffer(annonce, fragment.getParentFragmentManager());
        } else {
            try {
                loadingFragment.dismiss();
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void onError(String message) {
        UiUtils.showToast(fragment.requireContext(), fragment.getResources().getString(R.string.echec_envoi_offre));
    }

    /**
     * The loading flag is ignored: any call closes the progress dialog.
     */
    @Override
    public void onLoading(boolean loading) {
        try {
            loadingFragment.dismiss();
        } catch (Exception ignored) {

        }
    }
}
