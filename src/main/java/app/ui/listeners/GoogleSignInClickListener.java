/*
 * Starts Google sign-in from the login screen. It shows a progress dialog, builds sign-in options
 * that ask for an ID token and the email, stores the resulting client on the activity and launches
 * the client's sign-in intent.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import java.util.Objects;

import app.ui.dialog.ProgressDialog;

public final class GoogleSignInClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public GoogleSignInClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoginActivity activity = this.activity;
    Objects.requireNonNull(activity);
    activity.loadingDialog = ProgressDialog.newInstance(false);
    activity.loadingDialog.show(activity.getSupportFragmentManager(), activity.loadingDialog.getTag());

    // The web client id read from resources becomes the server client id of the id token.
    String clientId = activity.getString(R.string.default_web_client_id);
    GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(clientId)
        .requestEmail()
        .build();
    // Stored on the activity, replacing any client left from an earlier click.
    activity.signInClient = GoogleSignIn.getClient(activity, options);
    // 150 is the request code, and the activity's result handling must check for it to pick up the
    // sign-in result.
    activity.startActivityForResult(activity.signInClient.getSignInIntent(), 150);
  }
}
