/*
 * Receives the Facebook profile for the logged-in token and copies the email, the name and the
 * optional gender into WelcomeFragment's user. It then signs into Firebase with a credential built
 * from the same access token. The result of that sign-in goes to FacebookAuthCompleteListener and
 * FacebookLoginFailureListener, which close the progress dialog. If the profile JSON lacks a
 * required field, no sign-in is attempted: the error is logged, a toast is shown and the dialog is
 * closed here.
 */
package app.ui.listeners2;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import timber.log.Timber;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final WelcomeFragment fragment;
    public final AccessToken accessToken;

    public FacebookProfileCallback(WelcomeFragment fragment, AccessToken accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        WelcomeFragment fragment = this.fragment;
        AccessToken accessToken = this.accessToken;

        try {
            // Email and name are required: getString throws JSONException when either is absent,
            // which jumps to the catch below.
            fragment.user.email = object.getString("email");
            fragment.user.name = object.getString("name");
            if (object.has("location"))
                object.getString("location");
            if (object.has("gender")) {
                fragment.user.genre = object.getString("gender");
            }

            AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
            Task<AuthResult> task = fragment.firebaseAuth.signInWithCredential(credential);
            // The completion listener is tied to the activity's lifecycle, while the failure
            // listener is not.
            task.addOnCompleteListener(fragment.requireActivity(), new FacebookAuthCompleteListener(fragment));
            task.addOnFailureListener(new FacebookLoginFailureListener(fragment));
        } catch (JSONException e) {
            Timber.e(e);
            UiUtils.showToast(fragment.requireContext(), "Impossible de récuperé les informations de votre profil Facebook!");
            ProgressDialog pd = fragment.progressDialog;
            try {
                pd.dismiss();
            } catch (Exception ignored) {
            }
        }
    }
}
