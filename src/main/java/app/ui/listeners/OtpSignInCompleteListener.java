package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.lanridex.gartetia.activity.OtpSignInActivity;

/**
 * Completion callback for the code verification sign-in.
 */
public final class OtpSignInCompleteListener implements b.l.a.e.o.d_2 {
    public final OtpSignInActivity activity;

    @Override
    public final void a(b.l.a.e.o.i_2 firebaseAuthResultFuture) {
        OtpSignInActivity activity = this.activity;
        // The content is shown again whatever the result.
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        if (firebaseAuthResultFuture.r()) {
            activity.signInUser();
        } else {
            Exception error = firebaseAuthResultFuture.m();
            r.a.a.d.d(error);
            // An already-linked account is treated as success.
            if ((firebaseAuthResultFuture.m() instanceof b.l.d.p.m_2)
                    || firebaseAuthResultFuture.m().getMessage().startsWith(
                            "User has already been linked to the given provider")) {
                activity.signInUser();
            } else if (firebaseAuthResultFuture.m() instanceof b.l.d.p.i_2) {
                Toast.makeText(activity,
                        "Code de vérification invalide.",
                        Toast.LENGTH_LONG).show();
            } else {
                // Any other error shows its own message.
                Toast.makeText(activity,
                        firebaseAuthResultFuture.m().getMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    public OtpSignInCompleteListener(OtpSignInActivity activity) {
        this.activity = activity;
    }

}
