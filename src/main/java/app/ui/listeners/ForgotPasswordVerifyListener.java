package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.ForgotPasswordActivity;

/**
 * Code confirmation listener.
 */
public final class ForgotPasswordVerifyListener implements b.l.a.e.o.d_2 {

    public final ForgotPasswordActivity activity;

    public ForgotPasswordVerifyListener(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(b.l.a.e.o.i_2 task) {
        ForgotPasswordActivity activity = this.activity;
        // The submit button and spinner are restored before branching, so both outcomes leave the
        // form usable.
        activity.binding.submitButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (task.r()) {
            activity.openPasswordSetup();
        } else {
            Exception error = task.m();
            // Every failure is logged, but only the b.l.d.p.i_2 type shows the invalid-code toast;
            // other errors are silent.
            r.a.a.d.d(error);
            if (task.m() instanceof b.l.d.p.i_2) {
                String msg = "Code de v\u00e9rification invalide.";
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
