/*
 * Lets the user set an account password and reports success back to the caller. submitPassword
 * checks that the second field has at least 6 characters and matches the first field. It refuses
 * to run while a request is pending or the device is offline, then sends the password together
 * with the "phone" extra. On a true result it marks the shared user meta as having a password,
 * broadcasts "reload_meta", returns RESULT_OK and finishes. The submitting flag and the
 * spinner/button swap stay on from the send until the callback's onLoading resets them.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.ui.listeners.PasswordSetupClickListener;
import app.ui.listeners.PasswordSetupClickListener2;
import app.api.ApiClient;
import app.databinding.UserFormBinding;
import app.api.callback.ResultCallback;
import app.binding.UiUtils;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.UserMeta;


import java.util.HashSet;

public class PasswordSetupActivity extends AppCompatActivity {
  /**
   * Stays null when the intent has no "phone" extra; it is sent to setPassword as is.
   */
  public String phone;
  public UserFormBinding binding;
  public UserViewModel viewModel;
  /**
   * Set just before the request is enqueued and cleared in onLoading, so repeated taps during a
   * request are dropped.
   */
  public boolean submitting = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_password_setup);

    new HashSet<>();
    // Scoped to Application.instance rather than this activity, so the same UserViewModel instance
    // is shared beyond this screen and the passwordSet change below is visible there.
    viewModel = new ViewModelProvider(Application.instance,
        SingletonAppViewModelFactory.getInstance()).get(UserViewModel.class);

    if (getIntent().hasExtra("phone")) {
      phone = getIntent().getStringExtra("phone");
    }

    binding.submitButton.setOnClickListener(new PasswordSetupClickListener2(this));
  }

  public final void submitPassword() {

    // Only the second field is length-checked; for example "abc12" has 5 characters and puts the
    // error on secondLayout.
    if (TextUtils.isEmpty(binding.secondInput.getText()) || binding.secondInput.getText().length() < 6) {
      binding.secondLayout.setError("Utilisez au moins 6 caract\u00e8res pour votre mot de passe");
      return;
    }
    CharSequence newPassword = binding.secondInput.getText();
    CharSequence password = binding.firstInput.getText();
    // Compared as Strings so only the typed characters count, not the Editable objects.
    if (!newPassword.toString().equals(password.toString())) {
      binding.firstLayout.setError("Les mots de passe ne correspondent pas.");
      return;
    }
    // Checked after validation, so field errors still appear while a request is pending.
    if (submitting)
      return;

    if (!Application.isOnline()) {
      // The listener gets this activity, so the connection error can offer a retry.
      UiUtils.showConnectionError(binding.rootLayout, new PasswordSetupClickListener(this));
      return;
    }

    binding.progressBar.setVisibility(View.VISIBLE);
    binding.submitButton.setVisibility(View.GONE);
    submitting = true;
    ResultCallback callback = new ResultCallback() {
      @Override
      public void onLoading(boolean loading) {
        // Resets the busy state whatever the argument, restoring the submit button.
        PasswordSetupActivity.this.submitting = false;
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
      }

      @Override
      public void onNext(Object data) {
        // A false result means the server refused the password and shows the same message as a
        // failed call.
        if ((Boolean) data) {
          UserViewModel viewModel = PasswordSetupActivity.this.viewModel;
          UserMeta userMeta = viewModel.userMeta.getValue();
          if (userMeta != null) {
            userMeta.passwordSet = true;
            // The meta is changed in place, and setValue is what notifies observers of the change.
            viewModel.userMeta.setValue(userMeta);
          }
          UiUtils.showToast(PasswordSetupActivity.this, "Le mot de passe de votre compte à été définit avec succès.");
          // Local broadcast, delivered only to receivers in this app's process.
          LocalBroadcastManager.getInstance(PasswordSetupActivity.this).sendBroadcast(new Intent("reload_meta"));
          PasswordSetupActivity.this.setResult(Activity.RESULT_OK);
          finish();
        } else {
          UiUtils.showSnackbar(binding.rootLayout, "Mot de passe invalide.");
        }
      }

      @Override
      public void onError(String message) {
        UiUtils.showSnackbar(binding.rootLayout, "Mot de passe invalide.");
      }
    };
    // The password sent is the second field's text, which equals the first by this point.
    ApiClient.profileApi().setPassword(binding.secondInput.getText().toString(), phone).enqueue(new ResultCallbackAdapter<>(callback));
  }




}
