/*
 * Logs the user out once the dialog is confirmed. A progress dialog is shown on the fragment's
 * child fragment manager, then the logout call is enqueued with a LogoutCallback that receives
 * both the fragment and that dialog.
 */
package app.ui.account.listeners;

import android.content.DialogInterface;

import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.fragment.main.account.AccountFragment;
import app.api.ResultCallbackAdapter;

/**
 * Handles the positive button of the logout confirmation dialog.
 */
public final class AccountConfirmClickListener implements DialogInterface.OnClickListener {
    
    public final AccountFragment fragment;
    
    public AccountConfirmClickListener(AccountFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        AccountFragment fragment = this.fragment;
        ProgressDialog progressDialog = ProgressDialog.showDialog(fragment.getChildFragmentManager());
        LogoutCallback callback = new LogoutCallback(fragment, progressDialog);
        // ResultCallbackAdapter wraps LogoutCallback so the call's result reaches it.
        ApiClient.profileApi().logout().enqueue(new ResultCallbackAdapter<>(callback));
    }
}
