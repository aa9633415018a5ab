/*
 * Handles the result of a stopPromotion request started from ConfirmStopPromoListener. On success
 * it shows a toast and reloads the annonce list from its first page. On error it shows an error
 * toast, and onLoading closes the progress dialog.
 */
package app.ui.userlist;

import app.api.callback.BaseObserver;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

public class StopPromoCallback extends BaseObserver<Boolean>
{
    public final AnnonceListFragment fragment;
    public final ProgressDialog progressDialog;

    public StopPromoCallback(final AnnonceListFragment fragment, final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }
    
    @Override
    public void onNext(final Boolean result) {
        UiUtils.showToast(this.fragment.requireContext(), "La promotion sur cette annonce \u00e0 \u00e9t\u00e9 arr\u00eater avec succ\u00e8s!");
        // Back to the first page, so the list is reloaded rather than the next page appended.
        this.fragment.currentPage = AnnonceListFragment.DEFAULT_PAGE;
        // loadData returns without loading if a request is already running, so this reload can be
        // skipped.
        this.fragment.loadData();
    }
    
    @Override
    public void onError(final String s) {
        UiUtils.showToast(this.fragment.requireContext(), "Une erreur s'est produite, veuillez r\u00e9esayer plus tard.");
    }
    
    @Override
    public void onLoading(final boolean b) {
        // A failing dismiss is ignored so it cannot break the callback.
        try {
            this.progressDialog.dismiss();
        } catch (Exception ignored) {}
    }
}
