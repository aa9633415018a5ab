package app.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class ProgressDialogHelper extends AppCompatActivity {
    /**
     * Creates progress dialog
     *
     * @param context current context
     * @param messageResId resource identifier of dialog message
     * @param cancelable if dialog should be cancelable by back button press
     */
    public static Dialog createProgressDialog(Context context, int messageResId, boolean cancelable) {
        // messageResId must be a string resource. An unknown id throws
        // Resources.NotFoundException.
        String message = context.getString(messageResId);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        // The dialog is returned unshown, so the caller must call show().
        return progressDialog;
    }
}
