/*
 * Progress dialog with two looks, chosen by an argument. The upload look shows the animation view
 * and an uploading label, and the plain look shows the progress bar. newInstance stores the flag
 * in the arguments, onCreate reads it into upload, and onCreateView picks views from it, so the
 * flag is set before the view is built. The user cannot cancel the dialog, it has no title and a
 * transparent window, and dismiss swallows exceptions.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanridex.gartetia.R;

public class ProgressDialog extends DialogFragment {

    /**
     * Defaults to false, so a dialog created without arguments uses the plain progress-bar look.
     */
    public boolean upload = false;

    public static ProgressDialog showDialog(FragmentManager fm){
        // Always uses the plain look; the caller keeps the returned instance so it can dismiss it
        // later.
        ProgressDialog dialog = newInstance(false);
        dialog.show(fm, dialog.getTag());
        return dialog;
    }

    // Static factory method to pass arguments
    public static ProgressDialog newInstance(boolean upload) {
        ProgressDialog dialog = new ProgressDialog();
        Bundle args = new Bundle();
        args.putBoolean("isUpload", upload);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retrieve the parameter from arguments
        if (getArguments() != null) {
            // Reading from arguments lets the flag survive recreation, because the fragment
            // manager restores a fragment's arguments.
            upload = getArguments().getBoolean("isUpload", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_progress_dialog, container, false);
        View v1 = view.findViewById(R.id.progressAnimationView);
        View v2 = view.findViewById(R.id.progressbar);
        // Upload look: shows the label and hides the bar, keeping the animation view. Otherwise
        // only the animation view is hidden, and the rest stays as the layout declares it.
        if(upload){
            view.findViewById(R.id.tv_uploading).setVisibility(View.VISIBLE);
            v2.setVisibility(View.GONE);
        }else{
            v1.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = requireDialog();
        Window window = dialog.getWindow();
        // Applied on every start, so back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the base dismiss, such as when no fragment manager is attached, are
            // dropped so callers can dismiss at any time.
            super.dismiss();
        } catch (Exception ignored) {}
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog gets its content, which DialogFragment sets after
        // this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

}
