/*
 * Base for plain dialogs that fill the screen. It applies the full-screen dialog style, drops the
 * title bar and stretches the window to its parent. Subclasses only supply the layout resource.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.lanridex.gartetia.R;

public abstract class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, R.style.AppTheme_DialogFullScreen);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ignored) {

        }
    }

    public abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature is requested before setContentView, because Android rejects window
        // features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
