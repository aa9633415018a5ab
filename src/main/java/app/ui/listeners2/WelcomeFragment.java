/*
 * The welcome step of the sign-up wizard, offering Facebook, Google and account login. Facebook
 * results reach facebookCallback only through callbackManager, which onActivityResult feeds. On
 * success, a Graph "me" request is handed to FacebookProfileCallback. A Google result arrives on
 * request code 1 and fills the shared user with email and name. It then signs in to FirebaseAuth
 * with the ID token, and GoogleAuthCompleteListener handles the outcome. loginUser sends that same
 * user to the login API and routes the result either to MainActivity or to
 * WizarSocialMediaActivity. The progressDialog field is shared by all of these paths.
 */
package app.ui.listeners2;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.GoogleAuthProvider;
import timber.log.Timber;
import util.CallbackFactory;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.ui.dialog.ProgressDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.activity.WizarSocialMediaActivity;
import com.lanridex.gartetia.model.User;

public class WelcomeFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public CallbackManager callbackManager;
    public ProgressDialog progressDialog;
    public WizardHost listener;
    public FirebaseAuth firebaseAuth;
    /**
     * This final User is the single object filled by the sign-in paths and sent by loginUser.
     */
    public final User user = new User();
    public GoogleSignInClient googleSignInClient;

    /**
     * Facebook login result handler.
     */
    public final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onCancel() {
            progressDialog.dismiss();
            UiUtils.showToast(requireContext(), "La connexion avec Facebook à été annulé.");
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            AccessToken accessToken = loginResult.getAccessToken();
            GraphRequest newMeRequest = GraphRequest.newMeRequest(accessToken,
                    new FacebookProfileCallback(WelcomeFragment.this, accessToken));
            Bundle bundle = new Bundle();
            // The fields parameter limits the profile data returned by the me request to email,
            // name, gender and location; the access token also goes to FacebookProfileCallback.
            bundle.putString("fields", "email, name, gender, location");
            newMeRequest.setParameters(bundle);
            newMeRequest.executeAsync();
        }

        @Override
        public void onError(FacebookException error) {
            Timber.e(error);
            progressDialog.dismiss();
            UiUtils.showToast(requireContext(), "La connexion avec Facebook à échouer, veuillez réessayer plus tard.");
        }
    };


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // listener stays null when the host activity does not implement WizardHost.
        if (context instanceof WizardHost)
            listener = (WizardHost) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        TextView textViewCondition = view.findViewById(R.id.tv_conditions);
        // Html.fromHtml turns the conditions string into styled text, and LinkMovementMethod makes
        // the links inside it respond to taps.
        textViewCondition.setText(Html.fromHtml(getString(R.string.conditions_text)));
        textViewCondition.setMovementMethod(LinkMovementMethod.getInstance());
        View btFacebook = view.findViewById(R.id.bt_facebook);
        View btGoogle = view.findViewById(R.id.cv_google);
        view.findViewById(R.id.bt_ignore).setOnClickListener(new SkipStepClickListener(this));

        firebaseAuth = FirebaseAuth.getInstance();
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        // Registering facebookCallback with this callbackManager ties Facebook login results to
        // it; onActivityResult must forward results to the same manager.
        loginManager.registerCallback(callbackManager, facebookCallback);
        view.findViewById(R.id.bt_login).setOnClickListener(new LoginActivityClickListener(this));
        view.findViewById(R.id.bt_ignore).setOnClickListener(new ConfirmStepClickListener(this));
        btFacebook.setOnClickListener(new FacebookLoginClickListener(this));
        btGoogle.setOnClickListener(new GoogleLoginClickListener(this));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btnNext).setOnClickListener(new NextClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook CallbackManager first. Request code 1 is then handled
        // as a Google sign-in result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when Google sign-in failed. The catch then logs
                // the error, shows a toast and dismisses progressDialog if one exists.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                user.email = account.getEmail();
                user.name = account.getDisplayName();
                // The Google ID token becomes a Firebase credential; the second argument of
                // getCredential is the access token, which is passed as null.
                AuthCredential authCredential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
                // Passing the activity scopes the completion listener to it, so the listener is
                // removed when the activity stops.
                firebaseAuth.signInWithCredential(authCredential).addOnCompleteListener(requireActivity(), new GoogleAuthCompleteListener(this));
            } catch (ApiException e) {
                Timber.e(e);
                UiUtils.showToast(requireContext(), getString(R.string.google_login_error));
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    public final void loginUser() {
        // A new progress dialog is shown through the parent fragment manager and replaces the
        // field; both callbacks below dismiss it first.
        progressDialog = ProgressDialog.showDialog(getParentFragmentManager());
        ApiClient.profileApi().login(user).enqueue(CallbackFactory.toCallback(new BaseObserver<User>() {
            @Override
            public void onNext(User item) {
                progressDialog.dismiss();
                // When login returns no user, the locally collected user is sent to
                // WizarSocialMediaActivity under the "user" extra.
                if (item == null) {
                    Intent intent = new Intent(requireContext(), WizarSocialMediaActivity.class);
                    intent.putExtra("user", user);
                    startActivity(intent);
                } else {
                    PreferenceHelper helper = PreferenceHelper.getInstance(requireContext());
                    // A returned user is stored as the session: its id goes under user_id, the
                    // object is saved, and first_launch is set to false.
                    helper.putLong("user_id", item.id);
                    helper.saveUser(item);
                    helper.putBoolean("first_launch", false);
                    Intent intent = new Intent(requireContext(), MainActivity.class);
                    // NEW_TASK with CLEAR_TASK starts MainActivity in a new task with no screens
                    // behind it, and the current activity is finished as well.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    requireActivity().finish();
                }
            }

            @Override
            public void onError(String message) {
                // On error only the dialog is dismissed; no message is shown.
                progressDialog.dismiss();
            }
        }));
    }
}
