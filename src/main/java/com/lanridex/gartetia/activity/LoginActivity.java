/*
 * Signs a user in with email or phone and password, or through Facebook or Google. Manual login
 * checks the form, validates whichever single identifier was typed, then posts it with the
 * password and, on success, stores the user and opens MainActivity as a fresh task. The social
 * paths collect email and name into the user field and end in checkUserAccount, which asks the
 * server whether that account exists. It then either stores it and opens MainActivity or sends the
 * collected data to WizarSocialMediaActivity. Facebook results reach facebookCallback through
 * callbackManager, which onActivityResult must feed; Google results arrive in onActivityResult
 * under request code 150.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import app.validation.FormValidator;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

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

import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.api.callback.ResultCallback;
import app.databinding.EditFormBinding2;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners.FacebookLoginClickListener;
import app.ui.listeners.FacebookProfileCallback;
import app.ui.listeners.GoogleSignInCallback;
import app.ui.listeners.GoogleSignInClickListener;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.LoginRetryClickListener;
import app.ui.listeners.LoginToForgotPasswordClickListener;
import app.ui.listeners.ToggleGroupListener;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;


import java.util.Objects;

public class LoginActivity extends AppCompatActivity {

    public static final int NO_CODE = 0;
    public EditFormBinding2 binding;
    public FormValidator formValidator;
    /**
     * Set before the login request is sent and cleared in its onLoading callback; attemptLogin
     * returns early while it is true.
     */
    public boolean submitting = false;
    public GoogleSignInClient signInClient;
    /**
     * Created only by checkUserAccount, so the failure paths check it for null before dismissing
     * it.
     */
    public ProgressDialog loadingDialog;
    public FirebaseAuth firebaseAuth;
    public CallbackManager callbackManager;
    /**
     * Filled with profile data by the social sign-in paths, then sent to checkAccount and passed
     * to the wizard when no account exists.
     */
    public User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        formValidator = new FormValidator(binding);

        setTitle("");
        setSupportActionBar(binding.toolbar);

        TextView textView = findViewById(R.id.tv_conditions);
        textView.setText(Html.fromHtml(getString(R.string.conditions_text)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        binding.toggleGroup.addOnButtonCheckedListener(new ToggleGroupListener(this));
        binding.bottomButton.setOnClickListener(new LoginClickListener(this));

        boolean setupMode = getIntent().getBooleanExtra("hide_register", false);
        // The "hide_register" extra, false when absent, sets the binding's loading variable.
        binding.setLoading(setupMode);
        binding.topButton.setOnClickListener(new LoginToForgotPasswordClickListener(this));

        firebaseAuth = FirebaseAuth.getInstance();

        // Create a new Facebook Callback Manager
        callbackManager = CallbackManager.Factory.create();

        // Register Facebook callback
        LoginManager.getInstance().registerCallback(callbackManager, facebookCallback);

        user = new User();
        binding.topCard.setOnClickListener(new FacebookLoginClickListener(this));
        binding.bottomCard.setOnClickListener(new GoogleSignInClickListener(this));
    }

    public final void attemptLogin() {
        // The form validator runs first; while a login request is pending, a second tap does
        // nothing.
        if (!formValidator.validate() || submitting) return;

        String email = binding.firstInput.getText().toString();
        String phoneNumber = binding.maskedInput.getText().toString();

        if (email.isEmpty() && phoneNumber.isEmpty()) {
            UiUtils.showToast(this, "Veuillez remplir tous les champs.");
            return;
        }

        // check that written credentials are valid
        if (TextUtils.isEmpty(binding.maskedInput.getRawText()) && !TextUtils.isEmpty(email)) {
            email = binding.firstInput.getText().toString();
            if (!email.matches("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")) {
                binding.firstLayout.setError("Adresse email invalide");
                return;
            }
        }

        // Runs only when the email field is empty. When both fields are filled, neither format
        // check runs.
        if (!TextUtils.isEmpty(binding.maskedInput.getRawText()) && TextUtils.isEmpty(email)) {
            phoneNumber = binding.maskedInput.getRawText();
            // The raw phone number must start with 06, 05 or 04 and then have 7 digits, e.g.
            // "061234567". Because of the +, the prefix may also repeat.
            if (!phoneNumber.matches("^(?:06|05|04)+\\d{7}")) {
                binding.secondLayout.setError("Numéro de téléphone invalide");
                return;
            }
        }

        // Offline, nothing is sent and submitting stays false, so the retry listener can call in
        // again.
        if (!Application.isOnline()) {
            UiUtils.showConnectionError(binding.container, new LoginRetryClickListener(this));
            return;
        }

        submitting = true;
        binding.bottomButton.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        String password = binding.secondInput.getText().toString();

        // Empty fields become null so the phone is preferred whenever present. With only a phone,
        // phoneNumber holds the raw text assigned above; with both fields filled it still holds
        // the displayed text read from getText.
        if (email.isEmpty()) email = null;
        if (phoneNumber.isEmpty()) phoneNumber = null;
        String identifier = phoneNumber != null ? phoneNumber : email;

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                User user = (User) o;

                // The user id, the user and the first_launch flag are stored before MainActivity
                // starts, so that screen can read them.
                PreferenceHelper.getInstance(LoginActivity.this).putBoolean("first_launch", false);
                PreferenceHelper preferences = PreferenceHelper.getInstance(LoginActivity.this);
                preferences.putLong("user_id", user.id);
                preferences.saveUser(user);

                preferences.putLong("user_id", user.id);
                PreferenceHelper.getInstance(LoginActivity.this).putBoolean("first_launch", false);

                Intent i = new Intent(LoginActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK makes MainActivity the root of a new task, so Back does
                // not return to this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                // The same fixed message is shown whatever errorMessage the server returned.
                UiUtils.showSnackbar(binding.container, "Aucun compte utilisateur avec ces informations n'a été trouvé.");
            }

            @Override
            public void onLoading(boolean success) {
                // Runs as the request finishes, whatever the outcome, so the button comes back and
                // another attempt is allowed.
                submitting = false;
                binding.progressBar.setVisibility(View.GONE);
                binding.bottomButton.setVisibility(View.VISIBLE);
            }
        };

        ApiClient.profileApi().login(identifier, password).enqueue(new ResultCallbackAdapter<>(callback));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the Facebook callback manager first; that is how
        // facebookCallback gets the outcome of a Facebook login.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 150) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when the Google sign-in failed or was cancelled,
                // which leads to the catch below.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                // populate user wizard data
                user.email = account.getEmail();
                user.name = account.getDisplayName();

                String token = account.getIdToken();

                // The Google ID token becomes a Firebase credential; GoogleSignInCallback receives
                // the result, and passing this activity scopes the listener to it.
                AuthCredential credential = GoogleAuthProvider.getCredential(token, null);
                FirebaseAuth auth = firebaseAuth;
                auth.signInWithCredential(credential).addOnCompleteListener(this, new GoogleSignInCallback(this));
            } catch (ApiException e) {
                Timber.e(e);
                UiUtils.showToast(this, getString(R.string.google_login_error));
                // Dismiss failures are swallowed, since the dialog may no longer be attached.
                if (loadingDialog != null) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception ignored) {}
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Home behaves like Back here, so whatever screen opened login is shown again.
            onBackPressed();
            return true;
        }

        if (item.getItemId() == R.id.action_register) {
            startActivity(new Intent(this, RegisterActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onCancel() {
            // Cancel and error only dismiss the dialog if checkUserAccount already created it.
            if (loadingDialog != null) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {}
            }
            UiUtils.showToast(LoginActivity.this, "La connexion avec Facebook à été annulé.");
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            // The token is used to fetch the user's profile with the listed fields;
            // FacebookProfileCallback handles the reply.
            AccessToken token = loginResult.getAccessToken();
            // request the profile of the logged in user
            GraphRequest request = GraphRequest.newMeRequest(token, new FacebookProfileCallback(LoginActivity.this, token));
            Bundle parameters = new Bundle();
            parameters.putString("fields", "email, name, gender, location");
            request.setParameters(parameters);
            request.executeAsync();
        }

        @Override
        public void onError(FacebookException e) {
            Timber.e(e);
            if (loadingDialog != null) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {}
            }
            UiUtils.showToast(LoginActivity.this, "La connexion avec Facebook à échouer, veuillez réessayer plus tard.");
        }
    };

    public final void checkUserAccount() {
        // The dialog is created before the request, so both callbacks below can assume
        // loadingDialog is set.
        loadingDialog = ProgressDialog.showDialog(getSupportFragmentManager());

        // The local copy is what gets sent. Inside the observer, user names the server's reply, so
        // the collected data must be reached as LoginActivity.this.user.
        User user = this.user;
        BaseObserver observer = new BaseObserver() {
            @Override
            public void onNext(Object o) {
                User user = (User) o;
                Objects.requireNonNull(loadingDialog);
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {}

                // A null reply means the server found no account for this profile.
                if (user == null) { // account not found
                    // Start wizar activity and ask user to complete form
                    Intent intent = new Intent(LoginActivity.this, WizarSocialMediaActivity.class);
                    intent.putExtra("user", LoginActivity.this.user);
                    startActivity(intent);
                } else {
                    // save user information
                    PreferenceHelper preferences = PreferenceHelper.getInstance(LoginActivity.this);
                    preferences.putLong("user_id", user.id);
                    preferences.saveUser(user);

                    preferences.putBoolean("first_launch", false);

                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                // On failure the dialog closes and no message is shown.
                Objects.requireNonNull(loadingDialog);
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {}
            }
        };

        ApiClient.profileApi().checkAccount(user).enqueue(new ResultCallbackAdapter<>(observer));
    }

}
