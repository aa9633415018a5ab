package app.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanridex.gartetia.model.AppInfo;

/**
 * Tells the user that a newer version of the app is out, with a button that opens the store
 * listing. The "info" argument (AppInfo) says whether the update is forced: a forced update
 * offers no button that closes the dialog.
 */
public class AppUpdateDialog extends DialogFragment {
    /**
     * Stays null when there is no "info" argument, which is treated as not forced.
     */
    public AppInfo info;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument must be an AppInfo; any other Serializable throws ClassCastException.
            info = (AppInfo) getArguments().getSerializable("info");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle("Mise à jour disponible")
                .setMessage("Une nouvelle version de l'application est disponible.")
                .setPositiveButton("Mettre à jour", null);
        if (info == null || !info.force) {
            builder.setNegativeButton("Plus tard", null);
        }
        AlertDialog dialog = builder.create();
        // The buttons get their handlers once they exist, so opening the store leaves the dialog
        // open.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                // The positive button always exists, so it is not checked for null.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setOnClickListener(new OpenPlayStoreListener(AppUpdateDialog.this));
                // Null for a forced update, where no negative button was added.
                Button close = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (close != null) {
                    close.setOnClickListener(new CloseDialogListener2(AppUpdateDialog.this));
                }
            }
        });
        return dialog;
    }
}
