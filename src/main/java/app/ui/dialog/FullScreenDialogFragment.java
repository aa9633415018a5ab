package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.lanridex.gartetia.R;

import e.p.c.l_2;

/**
 * Base dialog fragment that shows full screen with no title bar.
 */
public abstract class FullScreenDialogFragment extends l_2 {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style is set in onCreate, before the dialog is created.
        B(0, R.style.AppTheme_DialogFullScreen);
    }

    @Override
    public Dialog t(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.t(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart because it exists only once the dialog is shown.
        Window window = v().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void q() {
        try {
            r(false, false);
        } catch (Exception ignored) {

        }
    }
}
