/*
 * Handles the answer to a listing report sent from SignalAnnonceFragment. On success it tells the
 * fragment's listener, when one is set, and closes the fragment. On failure it shows a
 * no-connection snackbar on the root layout. When loading is reported, the progress view fades
 * out, with an ActionRefreshListener that holds this callback.
 */
package app.ui.dialog;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.binding.ViewAnimations;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.AnnonceReport;

public class ReportCallback implements ResultCallback<AnnonceReport> {

    public final SignalAnnonceFragment host;

    public ReportCallback(SignalAnnonceFragment host) {
        this.host = host;
    }

    @Override
    public void onError(String message) {
        UiUtils.showSnackbar(host.binding.rootLayout, host.getString(R.string.no_connection_long));
    }

    @Override
    public void onNext(AnnonceReport report) {
        if (host.listener != null){
            host.listener.onSignalSent();
        }
        // Exceptions from dismiss() are swallowed, so a failed close never reaches the caller.
        try {
            host.dismiss();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onLoading(boolean loading) {
        ViewAnimations.fadeOut(host.binding.progress, new ActionRefreshListener(this));
    }
}
