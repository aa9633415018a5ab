/*
 * Receives the Facebook Graph profile of the logged-in user and copies the email, the name and,
 * when present, the gender into the login activity's user. It then turns the Facebook access token
 * into a Firebase credential and signs in with it, with FacebookLoginCallback handling completion
 * and FacebookLoginFailureListener handling failure. If the JSON cannot be read, the error is
 * logged and the loading dialog is closed instead of signing in.
 */
package app.ui.listeners;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import timber.log.Timber;

import com.lanridex.gartetia.activity.LoginActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
  public final LoginActivity activity;
  public final AccessToken accessToken;

  public FacebookProfileCallback(LoginActivity activity, AccessToken accessToken) {
    this.activity = activity;
    this.accessToken = accessToken;
  }

  @Override
  public final void onCompleted(JSONObject json, GraphResponse response) {
    LoginActivity activity = this.activity;
    AccessToken token = this.accessToken;
    Objects.requireNonNull(activity);

    try {
      // getString throws JSONException when "email" or "name" is missing, so both are required; a
      // missing field skips sign-in and goes to the catch block.
      activity.user.email = json.getString("email");
      activity.user.name = json.getString("name");

      if (json.has("location")) {
        json.getString("location");
      }

      if (json.has("gender")) {
        // Gender is optional, and without it user.genre keeps its previous value.
        activity.user.genre = json.getString("gender");
      }

      AuthCredential facebookAuthCredential = FacebookAuthProvider.getCredential(token.getToken());

      activity.firebaseAuth.signInWithCredential(facebookAuthCredential)
          .addOnCompleteListener(activity, new FacebookLoginCallback(activity))
          .addOnFailureListener(new FacebookLoginFailureListener(activity));
    } catch (JSONException e) {
      Timber.e(e);
      try {
        // Exceptions from dismiss are swallowed, including the NullPointerException thrown when
        // loadingDialog is null.
        activity.loadingDialog.dismiss();
      } catch (Exception ignored) {
      }
    }
  }
}
