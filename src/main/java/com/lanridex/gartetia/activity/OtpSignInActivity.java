/*
 * Signs the user in with a phone number verified by SMS through Firebase, then logs them in on the
 * app's server. onCreate starts verifyPhoneNumber right away. The verification callbacks either
 * deliver a credential directly or store a verification id and enable the confirm button.
 * signInWithCredential links or signs in with Firebase and passes completion to
 * OtpSignInCompleteListener. signInUser needs a signed-in Firebase user; it sends the user, tagged
 * with the Firebase uid, to the login endpoint and opens MainActivity as a new task on success.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import app.ui.listeners.OtpSignInButtonClickListener;
import app.ui.listeners.OtpSignInClickListener;
import app.ui.listeners.OtpSignInCompleteListener;
import app.ui.listeners.OtpSignInRetryClickListener;
import app.ui.listeners.OtpVerifyClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.api.ApiClient;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.databinding.CheckoutBinding;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.User;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class OtpSignInActivity extends PlayServicesCheckActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Firebase calls these for the verification started in verifyPhoneNumber, and each of the
     * three paths hides the loading bar.
     */
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onVerificationCompleted(final PhoneAuthCredential credential) {
            // The credential arrives without the user typing the code; its SMS code is shown and
            // sign-in starts at once, without pressing confirm.
            binding.phoneInput.setText(credential.getSmsCode());
            signInWithCredential(credential);
            binding.loadingBar.setVisibility(View.GONE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onVerificationFailed(final FirebaseException e) {
            final Snackbar snackbar = UiUtils.makeSnackbar(
                    binding.summaryLayout,
                    "Une erreur s'est produite. Veuillez réessayer."
            );
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
            // The snackbar stays until the user acts on it; its retry action goes to
            // OtpSignInButtonClickListener.
            snackbar.setAction(R.string.reessayer, new OtpSignInButtonClickListener(OtpSignInActivity.this));
            snackbar.show();
            binding.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void onCodeSent(final String verificationId, final PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            binding.confirmButton.setEnabled(true);
            // The stored verification id is needed to build a credential from a typed code, which
            // is why confirm is enabled only at this point.
            OtpSignInActivity.this.verificationId = verificationId;
            binding.loadingBar.setVisibility(View.GONE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }
    };
    public CheckoutBinding binding;
    public User user;
    public String phoneNumber;
    /**
     * Set by onCodeSent; null until a code has been sent.
     */
    public String verificationId;
    public FirebaseAuth auth;

    public final void signInUser() {
        // Removes the stored OTP request count and wait limit before the server login.
        PreferenceHelper.getInstance(this).remove("otp_request_count");
        PreferenceHelper.getInstance(this).remove("otp_wait_limit");
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.INVISIBLE);
        // Requires a signed-in Firebase user; if getCurrentUser returned null, this line would
        // throw.
        user.firbaseId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ApiClient.profileApi().login(user).enqueue(new ResultCallbackAdapter<>(
                new ResultCallback() {
                    @Override
                    public void onNext(Object o) {
                        final User result = (User) o;
                        // On success the user is stored locally and MainActivity replaces the
                        // whole task, because NEW_TASK with CLEAR_TASK removes this screen and
                        // everything below it.
                        PreferenceHelper.getInstance(OtpSignInActivity.this).putBoolean("first_launch", false);
                        final PreferenceHelper preferences = PreferenceHelper.getInstance(OtpSignInActivity.this);
                        preferences.putLong("user_id", result.id);
                        preferences.saveUser(result);
                        Intent intent = new Intent(OtpSignInActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(String error) {
                        final Snackbar snackbar = UiUtils.makeSnackbar(
                                binding.summaryLayout,
                                "Impossible de se connecter au serveur. Vérifier votre connexion internet et réessayer."
                        );
                        snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                        snackbar.setAction(R.string.reessayer, new OtpSignInRetryClickListener(OtpSignInActivity.this));
                        snackbar.show();
                    }

                    @Override
                    public void onLoading(boolean isViewEmpty) {
                        binding.loadingBar.setVisibility(View.GONE);
                        binding.summaryLayout.setVisibility(View.VISIBLE);
                    }
                }
        ));
    }

    public final void verifyPhoneNumber() {
        // Disabled again until onCodeSent delivers a new verification id.
        binding.confirmButton.setEnabled(false);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.INVISIBLE);
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Objects.requireNonNull(instance, "null reference");
        final String number = phoneNumber;
        // Auto-retrieval timeout of 60 seconds. A null or empty phone number fails when the options
        // are built, before any SMS is requested.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(instance)
                .setPhoneNumber(number)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(verificationCallbacks)
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    public final void signInWithCredential(PhoneAuthCredential credential) {
        // Swaps the pay button for the footer bar while the Firebase task runs.
        binding.payButton.setVisibility(View.GONE);
        binding.footerBar.setVisibility(View.VISIBLE);
        final FirebaseAuth firebaseAuth = auth;
        final FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        final Task<AuthResult> task;
        // With an existing user, the phone credential is linked to that user; otherwise it is a
        // plain sign-in.
        if (currentUser != null) {
            Objects.requireNonNull(credential, "null reference");
            task = currentUser.linkWithCredential(credential);
        } else {
            task = firebaseAuth.signInWithCredential(credential);
        }
        // The completion listener runs on the main thread, so it can update views directly.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OtpSignInCompleteListener(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp_sign_in);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");

        // phoneNumber feeds verifyPhoneNumber and the hint text, and user is what signInUser sends
        // to the server.
        phoneNumber = getIntent().getStringExtra("phone_number");
        user = (User) getIntent().getSerializableExtra("user");
        auth = FirebaseAuth.getInstance();
        // The SMS is sent in the device's language.
        auth.useAppLanguage();
        binding.hintText.setText(UiUtils.formatPhoneNumber(phoneNumber));
        binding.payButton.setOnClickListener(new OtpVerifyClickListener(this));

        // Stays disabled until onCodeSent supplies a verification id.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(new OtpSignInClickListener(this));

        // The conditions string is HTML, and LinkMovementMethod makes its links clickable.
        final Spanned text = Html.fromHtml(getString(R.string.conditions_text));
        binding.totalText.setText(text);
        binding.totalText.setMovementMethod(LinkMovementMethod.getInstance());
        // The SMS is requested as soon as the screen is created.
        verifyPhoneNumber();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
