/*
 * Runs a password reset by phone. The number typed in the form is checked, and the profile API is
 * asked whether it belongs to an account; if so, a Firebase SMS verification is started for it.
 * submitPhoneNumber performs the checks and the API call. On a positive answer,
 * sendVerificationCode switches the form to its waiting state, stores the number in phone and
 * hands it to a ForgotPasswordPhoneCallback. openPasswordSetup restores the form and opens
 * PasswordSetupActivity with the stored number, and a successful result from that screen closes
 * this one.
 */
package com.lanridex.gartetia.activity;

import app.binding.ViewAnimations;
import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import app.api.ApiClient;
import app.binding.SimpleTextWatcher;
import app.binding.UiUtils;
import app.api.callback.ResultCallback;
import app.databinding.ProductFormBinding;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners.ForgotPasswordResendClickListener;
import app.ui.listeners.ForgotPasswordSendClickListener;
import app.ui.listeners.ForgotPasswordPhoneCallback;
import app.ui.listeners.PlayServicesCheckActivity;

import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;

import com.google.firebase.auth.FirebaseAuth;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;


import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ForgotPasswordActivity extends PlayServicesCheckActivity {

    public ProductFormBinding binding;
    public FirebaseAuth auth;
    /**
     * verificationId is not assigned in this class. phone holds the number without its
     * international prefix once sendVerificationCode runs, and openPasswordSetup forwards it.
     */
    public String verificationId, phone;
    public static final int PAGE_START = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        UiUtils.setupToolbar(this);
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        // Tints the toolbar's navigation icon white. SRC_ATOP colors only the icon's drawn pixels.
        toolbar.getNavigationIcon()
                .setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        auth = FirebaseAuth.getInstance();
        // The verification SMS is sent in the device's language.
        auth.useAppLanguage();

        // Clears the field error as soon as the user starts editing, so a message from an earlier
        // submit does not linger.
        binding.priceInput.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.priceLayout.setError(null);
            }
        });

        binding.submitButton.setOnClickListener(new ForgotPasswordSendClickListener(this));
    }

    public final void submitPhoneNumber() {
        // The checks run in order and stop at the first failure: empty field, then format, then
        // connectivity. No request is sent until all three pass.
        if(TextUtils.isEmpty(binding.priceInput.getText())){
            binding.priceLayout.setError("Veuillez saisir un numéro de téléphone");
            return;
        }
        final String phoneNumber = binding.priceInput.getText().toString();
        // matches requires the whole text to fit: one or more of the prefixes 06, 05 or 04,
        // followed by exactly seven digits. For example, 061234567 passes, 06123456 fails with
        // only six digits after the prefix, and a number starting with a plus sign fails.
        if(!phoneNumber.matches("^(?:06|05|04)+\\d{7}")){
            binding.priceLayout.setError("Numéro de téléphone invalide");
            return;
        }
        if(!Application.isOnline()){
            UiUtils.showConnectionError(binding.formContainer, new ForgotPasswordResendClickListener(this));
            return;
        }
        // The dialog is dismissed from onLoading, and any exception while dismissing is ignored.
        ProgressDialog progressDialog = ProgressDialog.showDialog(getSupportFragmentManager());
        ResultCallback callback = new ResultCallback<Boolean>(){

            @Override
            public void onLoading(boolean loading) {
                // Dismisses regardless of the loading value passed in.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {}
            }

            @Override
            public void onError(String message) {
                UiUtils.showConnectionError(binding.formContainer, new ForgotPasswordResendClickListener(ForgotPasswordActivity.this));
            }

            @Override
            public void onNext(Boolean result) {
                // true means the number belongs to an account, so the flow moves on to SMS
                // verification. false leaves the form as it is and shows a snackbar.
                if(result) ForgotPasswordActivity.sendVerificationCode(ForgotPasswordActivity.this, phoneNumber);
                else UiUtils.showSnackbar(binding.formContainer, "Ce numéro de téléphone n'est pas associer à un compte!");
            }

        };
        // Wrapped in ResultCallbackAdapter so the Retrofit-style result reaches the callback
        // above.
        ApiClient.profileApi().resetPassword(phoneNumber).enqueue(new ResultCallbackAdapter<>(callback));
    }

    /**
     * Static, but it works on the given activity's binding and fields, so it touches views and
     * belongs on the main thread.
     */
    public static void sendVerificationCode(ForgotPasswordActivity activity, String phone) {
        // Stored before verification starts so openPasswordSetup can forward it later.
        activity.phone = phone;
        ViewAnimations.collapse(activity.binding.priceLayout);
        ViewAnimations.expand(activity.binding.progressBar);
        activity.binding.submitButton.setVisibility(View.GONE);
        activity.binding.nameLayout.setVisibility(View.VISIBLE);
        activity.binding.titleText.setText(R.string.reset_password_sms_subtitle);
        // The local number gets a fixed international prefix before it goes to Firebase. For
        // example, 061234567 becomes +242061234567.
        String phoneNumber = "+242" + phone;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Objects.requireNonNull(firebaseAuth, "null reference");
        // Auto-retrieval waits up to 60 seconds.
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(firebaseAuth)
                .setPhoneNumber(phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(new ForgotPasswordPhoneCallback(activity, phone))
                .build();
        // Starts the verification. Its outcomes go to ForgotPasswordPhoneCallback, which holds the
        // activity and the number without its prefix.
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Puts the phone form back in its first state before leaving, so it is ready again if the user
     * comes back without finishing.
     */
    public final void openPasswordSetup() {
        binding.cancelButton.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.priceLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(getString(R.string.reset_password_subtitle));
        Intent intent = new Intent(this, PasswordSetupActivity.class);
        intent.putExtra("phone", this.phone);
        // Request code 1000 is the one checked in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful password setup closes this screen. Any other result leaves the user on
        // the restored form.
        if(requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
