package com.lanridex.gartetia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import b.l.a.e.o.d0;
import b.l.a.e.o.k_2;
import b.l.a.f.b.b_2;
import b.l.d.i_2;
import b.l.d.p.a0;
import b.l.d.p.p_2;
import b.l.d.p.x;
import b.l.d.p.z;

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
    public final a0 verificationCallbacks = new a0() {
        @Override
        public void c(final x credential) {
            // Fills the input with the code from the instant or auto-retrieved credential, then
            // signs in without the user typing it.
            binding.phoneInput.setText(credential.i);
            signInWithCredential(credential);
            binding.loadingBar.setVisibility(View.GONE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void d(final i_2 e) {
            final Snackbar snackbar = UiUtils.makeSnackbar(
                    binding.summaryLayout,
                    "Une erreur s'est produite. Veuillez réessayer."
            );
            // The error stays visible until the user retries or the snackbar is replaced.
            snackbar.h = Snackbar.LENGTH_INDEFINITE;
            snackbar.setAction(R.string.reessayer, new OtpSignInButtonClickListener(this));
            snackbar.m();
            binding.loadingBar.setVisibility(View.GONE);
        }

        @Override
        public void b(final String verificationId, final z forceResendingToken) {
            // The confirm button stays disabled until a code has been sent and a verification id
            // exists to pair with the typed code.
            binding.confirmButton.setEnabled(true);
            OtpSignInActivity.this.verificationId = verificationId;
            binding.loadingBar.setVisibility(View.GONE);
            binding.summaryLayout.setVisibility(View.VISIBLE);
        }
    };
    public CheckoutBinding binding;
    public User user;
    public String phoneNumber;
    public String verificationId;
    public FirebaseAuth auth;

    public final void signInUser() {
        // A successful sign-in clears the OTP request counter and wait limit kept in preferences.
        PreferenceHelper.getInstance(this).remove("otp_request_count");
        PreferenceHelper.getInstance(this).remove("otp_wait_limit");
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.INVISIBLE);
        // Requires a signed-in Firebase user; this runs after the credential sign-in completes.
        user.firbaseId = FirebaseAuth.getInstance().f.G1();
        ApiClient.profileApi().login(user).k1(b_2.I1(
                new ResultCallback() {
                    @Override
                    public void onNext(Object o) {
                        final User result = (User) o;
                        PreferenceHelper.getInstance(OtpSignInActivity.this).putBoolean("first_launch", false);
                        final PreferenceHelper preferences = PreferenceHelper.getInstance(OtpSignInActivity.this);
                        preferences.putLong("user_id", result.id);
                        preferences.saveUser(result);
                        Intent intent = new Intent(OtpSignInActivity.this, MainActivity.class);
                        // Clears the back stack so Back from MainActivity cannot return to the
                        // sign-in flow.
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
                        snackbar.h = Snackbar.LENGTH_INDEFINITE;
                        snackbar.setAction(R.string.reessayer, new OtpSignInRetryClickListener(this));
                        snackbar.m();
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
        binding.confirmButton.setEnabled(false);
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.INVISIBLE);
        final FirebaseAuth instance = FirebaseAuth.getInstance();
        Objects.requireNonNull(instance, "null reference");
        final String number = phoneNumber;
        // Auto-retrieval timeout of 60 seconds; converting seconds to seconds leaves it at 60,
        // inside the 0-120 range checked below.
        final Long timeout = 60L;
        final TimeUnit unit = TimeUnit.SECONDS;
        final Long timeoutSeconds = unit.convert(timeout.longValue(), unit);
        final a0 callbacks = verificationCallbacks;
        b.l.a.e.c.a.m(instance, "FirebaseAuth instance cannot be null");
        b.l.a.e.c.a.m(timeoutSeconds, "You must specify an auto-retrieval timeout; please call #setTimeout()");
        b.l.a.e.c.a.m(callbacks, "You must specify callbacks on your PhoneAuthOptions. Please call #setCallbacks()");
        b.l.a.e.c.a.m(this, "You must specify an Activity on your PhoneAuthOptions. Please call #setActivity()");
        final Executor executor = k_2.a;
        // Values outside 0 to 120 seconds are rejected before verification starts.
        if (timeoutSeconds < 0L || timeoutSeconds > 120L) {
            throw new IllegalArgumentException("We only support 0-120 seconds for sms-auto-retrieval timeout");
        }
        // A null or empty phone number fails here before any SMS is requested.
        b.l.a.e.c.a.j(number, "The given phoneNumber is empty. Please set a non-empty phone number with #setPhoneNumber()");
        b.l.a.e.c.a.e(true, "You cannot require sms validation without setting a multi-factor session.");
        b.l.a.e.c.a.e(true, "A phoneMultiFactorInfo must be set for second factor sign-in.");
        b_2.O1(new b.l.d.p.y(instance, timeoutSeconds, callbacks, executor, number, this, null, null, null, false));
    }

    public final void signInWithCredential(x credential) {
        binding.payButton.setVisibility(View.GONE);
        binding.footerBar.setVisibility(View.VISIBLE);
        final FirebaseAuth firebaseAuth = auth;
        final p_2 currentUser = firebaseAuth.f;
        final b.l.a.e.o.i_2 task;
        // With an existing user, the sign-in goes through the user's own FirebaseAuth instance;
        // otherwise it is a plain sign-in on the default instance.
        if (currentUser != null) {
            Objects.requireNonNull(credential, "null reference");
            final FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance(currentUser.L1());
            task = firebaseAuth2.h(currentUser, credential);
        } else {
            task = firebaseAuth.a(credential);
        }
        final OtpSignInCompleteListener listener = new OtpSignInCompleteListener(this);
        final d0 result = (d0) task;
        result.d(k_2.a, listener);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CheckoutBinding) e.l.e_2.f(this, R.layout.activity_otp_sign_in);
        P((Toolbar) findViewById(R.id.toolbar));
        L().n(true);
        setTitle("");

        phoneNumber = getIntent().getStringExtra("phone_number");
        user = (User) getIntent().getSerializableExtra("user");
        auth = FirebaseAuth.getInstance();
        // The value is set while holding the auth instance's lock.
        synchronized (auth.h) {
            auth.i = b.l.a.e.c.a.l0();
        }
        binding.hintText.setText(UiUtils.formatPhoneNumber(phoneNumber));
        binding.payButton.setOnClickListener(new OtpVerifyClickListener(this));

        // Stays disabled until onCodeSent-style callback b supplies a verification id.
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setOnClickListener(new OtpSignInClickListener(this));

        final Spanned text = Html.fromHtml(getString(R.string.conditions_text));
        binding.totalText.setText(text);
        binding.totalText.setMovementMethod(LinkMovementMethod.getInstance());
        // Verification starts as soon as the screen is created, so the phone number extra must be
        // present.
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
