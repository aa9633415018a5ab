package app.ui.listeners;

import com.lanridex.gartetia.activity.LoginActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the Facebook profile, then signs in to Firebase with the Facebook token.
 */
public final class FacebookProfileCallback implements b.i.r_2.d_2 {
  public final LoginActivity activity;
  public final b.i.a accessToken;

  public FacebookProfileCallback(LoginActivity activity, b.i.a accessToken) {
    this.activity = activity;
    this.accessToken = accessToken;
  }

  @Override
  public final void a(JSONObject json, b.i.v response) {
    LoginActivity activity = this.activity;
    b.i.a token = this.accessToken;
    Objects.requireNonNull(activity);

    try {
      // email and name are required; a missing one throws JSONException and ends the login.
      activity.user.email = json.getString("email");
      activity.user.name = json.getString("name");

      if (json.has("location")) {
        json.getString("location");
      }

      if (json.has("gender")) {
        activity.user.genre = json.getString("gender");
      }

      // The credential is built from the Facebook access token.
      b.l.d.p.e_2 facebookAuthCredential = new b.l.d.p.e_2(token.p);

      b.l.a.e.o.i_2 task = activity.firebaseAuth.a(facebookAuthCredential);
      task.b(activity, new FacebookLoginCallback(activity));
      task.f(new LoginFailureListener(activity));
    } catch (JSONException e) {
      // On a JSON error it is logged and the loading dialog closed; dismiss errors are ignored.
      r.a.a.d.d(e);
      try {
        activity.loadingDialog.r(false, false);
      } catch (Exception ignored) {
      }
    }
  }
}
