/*
 * Finishes a logout once the server call returns. It clears the stored user data, resets the
 * account screen, signs out of the Facebook login SDK and restarts at MainActivity as a new task.
 * A failure offers a retry that runs the fragment's logout confirmation again, and each loading
 * change dismisses the progress dialog.
 */
package app.ui.account.listeners;

import android.content.Intent;

import app.ui.dialog.ProgressDialog;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.binding.EventTracker;

import com.facebook.login.LoginManager;
import com.lanridex.gartetia.activity.MainActivity;
import com.lanridex.gartetia.fragment.main.account.AccountFragment;
import com.lanridex.gartetia.service.worker.MessageLoaderWorker;

public class LogoutCallback implements ResultCallback {

  public final ProgressDialog dialog;
  public final AccountFragment fragment;

  public LogoutCallback(AccountFragment fragment, ProgressDialog progressDialog) {
    this.fragment = fragment;
    this.dialog = progressDialog;
  }

  @Override
  public void onNext(Object data) {
    PreferenceHelper userRepository = fragment.userRepository;
    userRepository.remove("user");
    userRepository.remove("annonce_count");
    userRepository.remove("fav_annonces");
    MessageLoaderWorker.schedulePeriodic(fragment.requireContext());
    fragment.binding.setBlocked(false);
    fragment.accountViewModel.userMeta.setValue(null);
    LoginManager.getInstance().logOut();
    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
    // These flags clear the existing task, so Back cannot return to the signed-in screens.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    Long valueOf = fragment.userRepository.getUser() != null ? Long.valueOf(fragment.userRepository.getUser().id) : null;
    EventTracker.logEvent(AccountFragment.class.getSimpleName(), MainActivity.class.getSimpleName(), valueOf, "log_out");
    fragment.startActivity(intent);
    fragment.requireActivity().finish();
  }

  @Override
  public void onError(String message) {
    // The retry action goes through LogoutClickListener, which calls confirmLogout on this same
    // fragment.
    UiUtils.showConnectionError(fragment.binding.rootLayout, new LogoutClickListener(this));
  }

  @Override
  public void onLoading(boolean loading) {
    // The dialog is dismissed whatever the loading value, and any exception from dismiss is
    // swallowed.
    try {
      dialog.dismiss();
    } catch (Exception e) { }
  }
}
