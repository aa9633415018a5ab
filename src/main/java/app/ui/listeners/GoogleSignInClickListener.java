package app.ui.listeners;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.activity.LoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import app.ui.dialog.ProgressDialog;

/**
 * Opens a progress dialog, builds Google sign-in options on top of the default set and launches
 * the sign-in intent with request code 150.
 */
public final class GoogleSignInClickListener implements View.OnClickListener {
  public final LoginActivity activity;

  public GoogleSignInClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LoginActivity activity = this.activity;
    Objects.requireNonNull(activity);
    activity.loadingDialog = ProgressDialog.newInstance(false);
    activity.loadingDialog.D(activity.G(), activity.loadingDialog.getTag());
    GoogleSignInOptions defaultOptions = GoogleSignInOptions.m;

    HashSet hashSet = new HashSet();
    HashMap hashMap = new HashMap();
    Objects.requireNonNull(defaultOptions, "null reference");

    HashSet<Scope> scopes = new HashSet<>(defaultOptions.p);
    boolean serverAuthCodeRequested = defaultOptions.s;
    boolean forceCodeForRefreshToken = defaultOptions.t;
    String serverClientId = defaultOptions.u;
    Account account = defaultOptions.q;
    String hostedDomain = defaultOptions.v;
    Map<Integer, b.l.a.e.b.a.e.c.a> extensions = GoogleSignInOptions.E1(defaultOptions.w);
    String logSessionId = defaultOptions.x;

    // The web client id read from resources becomes the server client id; it must match any id
    // already set on the defaults, or the check below fails.
    String clientId = activity.getString(R.string.default_web_client_id);

    b.l.a.e.c.a.i(clientId);
    b.l.a.e.c.a.e(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");

    scopes.add(GoogleSignInOptions.i);
    scopes.add(GoogleSignInOptions.h);

    // When scope l is present, scope k is dropped so both are never requested together.
    if (scopes.contains(GoogleSignInOptions.l)) {
      Scope scope = GoogleSignInOptions.k;
      if (scopes.contains(scope)) {
        scopes.remove(scope);
      }
    }

    // Scope j is added whenever there is no preset account or any scope exists, which after the
    // two adds above is always.
    if (account == null || !scopes.isEmpty()) {
      scopes.add(GoogleSignInOptions.j);
    }

    GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested, forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
    activity.signInClient = new b.l.a.e.b.a.e.a(activity, options);
    // The result arrives in the activity's onActivityResult under request code 150, so that code
    // must match there.
    activity.startActivityForResult(activity.signInClient.e(), 150);
  }
}
