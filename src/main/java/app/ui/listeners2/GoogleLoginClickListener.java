package app.ui.listeners2;

import android.accounts.Account;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui.dialog.ProgressDialog;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.lanridex.gartetia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Builds Google sign-in options with ID token and email and starts the chooser. The result arrives
 * with request code 1.
 */
public final class GoogleLoginClickListener implements View.OnClickListener {
    public final WelcomeFragment fragment;


    public GoogleLoginClickListener(WelcomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( View it) {
        WelcomeFragment fragment = this.fragment;
        fragment.progressDialog = ProgressDialog.newInstance(false);
        ProgressDialog pd = fragment.progressDialog;
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        pd.D(fragmentManager, fragment.progressDialog.getTag());

        // sign-in options copied from the default ones, with the web client id as server client id
        GoogleSignInOptions defaults = GoogleSignInOptions.m;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaults, "null reference");
        HashSet<Scope> scopes = new HashSet<>(defaults.p);
        boolean requestAuthCode = defaults.s;
        boolean forceCodeRefresh = defaults.t;
        String serverClientId = defaults.u;
        Account account = defaults.q;
        String hostedDomain = defaults.v;
        Map<Integer, b.l.a.e.b.a.e.c.a> extensions = GoogleSignInOptions.E1(defaults.w);
        String sessionId = defaults.x;
        String clientId = fragment.getString(R.string.default_web_client_id);
        b.l.a.e.c.a.i(clientId);
        // A server client id already set in the defaults must match the web client id, otherwise
        // this check throws.
        b.l.a.e.c.a.e(serverClientId == null || serverClientId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.i);
        scopes.add(GoogleSignInOptions.h);
        // When scope l is present, scope k is dropped, so the two never appear together.
        if (scopes.contains(GoogleSignInOptions.l)) {
            Scope scope = GoogleSignInOptions.k;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // Scope j is added whenever there is no account or any scopes are present, which is always
        // true after the two adds above.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.j);
        }
        // The true argument requests an ID token for the given client id, which Firebase needs.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, requestAuthCode, forceCodeRefresh, clientId, hostedDomain, extensions, sessionId);
        e.p.c.o_2 activity = fragment.requireActivity();
        fragment.startActivityForResult((fragment.googleSignInClient = new b.l.a.e.b.a.e.a(activity, gso)).e(), 1);
    }
}
