package app.ui.listeners2;

import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the Facebook profile fields into the user and then signs in to Firebase with the Facebook
 * access token.
 */
public final class FacebookProfileCallback implements b.i.r_2.d_2 {
    public final WelcomeFragment fragment;
    public final b.i.a accessToken;

    public FacebookProfileCallback(WelcomeFragment fragment, b.i.a accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(JSONObject object, b.i.v response) {
        WelcomeFragment fragment = this.fragment;
        b.i.a accessToken = this.accessToken;

        try {
            // The email and the name are required, and a missing key throws JSONException. The
            // location and the gender are optional.
            fragment.user.email = object.getString("email");
            fragment.user.name = object.getString("name");
            if (object.has("location"))
                object.getString("location");
            if (object.has("gender")) {
                fragment.user.genre = object.getString("gender");
            }

            b.l.d.p.e_2 credential = new b.l.d.p.e_2(accessToken.p);
            b.l.a.e.o.i_2 task = fragment.firebaseAuth.a(credential);
            task.b(fragment.requireActivity(), new FacebookAuthCompleteListener(fragment));
            task.f(new FacebookLoginFailureListener(fragment));
        } catch (JSONException e) {
            r.a.a.d.d(e);
            // A JSON failure closes the progress dialog; errors from dismissing the dialog are
            // ignored.
            UiUtils.showToast(fragment.requireContext(), "Impossible de récuperé les informations de votre profil Facebook!");
            ProgressDialog pd = fragment.progressDialog;
            try {
                pd.r(false, false);
            } catch (Exception ignored) {
            }
        }
    }
}
