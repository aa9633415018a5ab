package app.ui.dialog;

/**
 * Base dialog whose q() swallows any exception, so closing at an awkward moment does not crash.
 */
public abstract class BaseDialogFragment extends b.l.a.f.h.e_2 {
    @Override
    public void q() {
        try {
            super.q();
        } catch (Exception e) {
        }
    }
}
