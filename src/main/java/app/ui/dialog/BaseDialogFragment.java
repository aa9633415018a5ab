package app.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base dialog whose dismiss() swallows any exception, so closing at an awkward moment does not crash.
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }
}
