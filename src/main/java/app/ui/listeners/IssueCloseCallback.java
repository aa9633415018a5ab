/*
 * Reacts to the result of closing an issue: on true it dismisses the progress dialog and finishes
 * the issue screen, and on error it shows a retry toast.
 */
package app.ui.listeners;

import com.lanridex.gartetia.activity.IssueMessageActivity;

import java.util.Objects;

import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

public class IssueCloseCallback implements ResultCallback<Boolean> {

    public final IssueMessageActivity activity;
    public final ProgressDialog dialog;

    public IssueCloseCallback(IssueMessageActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Boolean result) {
        // A false result leaves the screen open and shows no message.
        if (result) {
            Objects.requireNonNull(dialog);
            // onLoading also dismisses this same dialog, so a second dismiss can happen here; any
            // exception is swallowed so that finish still runs.
            try {
                dialog.dismiss();
            }catch (Exception e){
                //ignoring any errors on closing dialog;
            }
            activity.finish();
        }
    }

    @Override
    public void onError(String errorMessage) {
        UiUtils.showToast(activity,"Une erreur est survenu, veuillez r\u00e9essayer");
    }

    @Override
    public void onLoading(boolean isLoading) {
        Objects.requireNonNull(dialog);
        try {
            dialog.dismiss();
        }catch (Exception e){
            //ignoring any errors on closing dialog;
        }
    }
}
