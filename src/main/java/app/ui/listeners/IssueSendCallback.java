/*
 * Receives the result of sending an issue from IssueActivity. A non-null Issue clears the amount
 * input and opens IssueSendDialogFragment with the issue id as its argument. A null result, or an
 * error, shows a French failure toast instead. onLoading and onError both hide the progress bar
 * and show the submit button again.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.api.callback.ResultCallback;
import app.ui.dialog.IssueSendDialogFragment;
import app.binding.UiUtils;

import com.lanridex.gartetia.activity.IssueActivity;
import com.lanridex.gartetia.model.Issue;

public class IssueSendCallback implements ResultCallback {

    public final IssueActivity issueActivity;

    public IssueSendCallback(IssueActivity issueActivity) {
        this.issueActivity = issueActivity;
    }

    @Override
    public void onNext(Object result) {
        // A null result passes this cast and takes the toast branch. A non-null object of another
        // type makes the cast throw ClassCastException.
        Issue issue = (Issue) result;
        if (issue != null) {
            issueActivity.binding.amountInput.setText("");
            FragmentManager fragmentManager = issueActivity.getSupportFragmentManager();
            long id = issue.id;
            // Read of the dialog's static field; the value itself is not used.
            int dialogType = IssueSendDialogFragment.ZERO;
            Bundle bundle = new Bundle();
            // The long id is boxed to a Long and stored under the "data" key as a Serializable
            // argument.
            bundle.putSerializable("data", id);
            IssueSendDialogFragment dialog = new IssueSendDialogFragment();
            dialog.setArguments(bundle);
            // The dialog is not added yet, so getTag returns null at this point.
            dialog.show(fragmentManager, dialog.getTag());
        } else {
            UiUtils.showToast(issueActivity, "Echec d'envoi de la issue, veuillez réessayer");
        }
    }

    @Override
    public void onLoading(boolean loading) {
        // The loading flag is never read, so this resets the controls the same way for both true
        // and false.
        issueActivity.binding.progressBar.setVisibility(View.GONE);
        issueActivity.binding.submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        UiUtils.showToast(issueActivity, "Echec d'envoi de la issue, veuillez réessayer");
        issueActivity.binding.progressBar.setVisibility(View.GONE);
        issueActivity.binding.submitButton.setVisibility(View.VISIBLE);
    }

}
