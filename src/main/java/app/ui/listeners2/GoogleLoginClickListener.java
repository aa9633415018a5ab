/*
 * Starts Google sign-in from WelcomeFragment. It shows a progress dialog, builds a
 * GoogleSignInClient that asks for an ID token and the email, stores the client on the fragment
 * and launches its sign-in intent with request code 1.
 */
package app.ui.listeners2;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ProgressDialog;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanridex.gartetia.R;


public final class GoogleLoginClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;


    public GoogleLoginClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View it) {
        WelcomeFragment fragment = this.fragment;
        // The dialog is kept on the fragment so whichever callback finishes the sign-in can
        // dismiss it.
        fragment.progressDialog = ProgressDialog.newInstance(false);
        ProgressDialog pd = fragment.progressDialog;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        pd.show(fragmentManager, fragment.progressDialog.getTag());

        // The ID token for the web client id is what Firebase needs to sign in.
        String clientId = fragment.getString(R.string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build();
        FragmentActivity activity = fragment.requireActivity();
        // The sign-in result comes back to the fragment's onActivityResult under request code 1.
        fragment.startActivityForResult((fragment.googleSignInClient = GoogleSignIn.getClient(activity, gso)).getSignInIntent(), 1);
    }
}
