package com.lanridex.gartetia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.l.a.e.h.h.mj;
import b.l.a.e.h.h.nh;
import b.l.a.e.h.h.rg;
import b.l.a.e.o.i_2;
import b.l.a.f.b.b_2;
import b.l.d.p.h0.n0;
import b.l.d.p.h0.t0;
import b.l.d.p.p_2;
import b.l.d.p.z0;
import app.main.core.ui.AuthCompleteListener;
import app.ui.listeners.WizardClickListener;
import app.ui.listeners.WizardNextClickListener;
import app.ui.adapter.FourTabPagerAdapter;
import app.api.ApiClient;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners2.WizardHost;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import e.b.c.j_2;
import e.p.c.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Onboarding wizard over a four-page ViewPager: page 0, then category page 1, then city choice
 * moves to page 2, then saved selections move to page 3. Pages are reached through the WizardHost
 * callbacks below.
 */
public class WizardActivity extends j_2 implements WizardHost {

    public static final int firstPage = 0;
    public FirebaseAuth auth;
    public City city;
    public List<Long> favCategories;
    public List<Long> brands = new ArrayList<>();
    public ViewPager viewPager;
    public InkPageIndicator pageIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizzard);
        final View skipButton = findViewById(R.id.btnskip);
        pageIndicator = findViewById(R.id.indicator);
        skipButton.setVisibility(View.GONE);
        pageIndicator.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewPager);
        final FourTabPagerAdapter pagerAdapter = new FourTabPagerAdapter(G());
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void c(int position) {
                // The page indicator and skip button stay hidden on the first and last pages.
                // Middle pages show only the indicator; the skip button is never made visible
                // again here.
                if (position == pagerAdapter.c() - 1 || position == firstPage) {
                    skipButton.setVisibility(View.GONE);
                    pageIndicator.setVisibility(View.GONE);
                } else {
                    pageIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void b(int state) {

            }
        });
        pageIndicator.setViewPager(viewPager);
        skipButton.setOnClickListener(new WizardNextClickListener(this, pagerAdapter));

        auth = FirebaseAuth.getInstance();
    }

    @Override
    public void showCategoryPage() {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void selectCity(City city) {
        this.city = city;
        viewPager.setCurrentItem(2);
    }

    @Override
    public void saveSelections(List<Long> categories, List<Long> brandIds) {
        favCategories = categories;
        brands = brandIds;
        viewPager.setCurrentItem(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 9898 is handled, and the result code is ignored. Whatever the outcome,
        // the wizard is replaced by MainActivity on a fresh task.
        if (requestCode == 9898) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onSignInRequested() {
        signIn();
    }

    /**
     * Shows a non-cancelable progress dialog, then starts a sign-in task. AuthCompleteListener is
     * given that dialog so it can close it when the task ends.
     */
    public final void signIn() {

        final ProgressDialog dialog = ProgressDialog.newInstance(false);
        dialog.D(G(), dialog.getTag());

        // Sign in with Firebase Auth, reusing the current user when there is one
        FirebaseAuth firebaseAuth = auth;
        p_2 currentUser = firebaseAuth.f;
        i_2 task;
        // An existing user for whom H1() holds is reused, and its q flag is cleared first.
        // Otherwise a new request is built from the auth instance's key, app and callback.
        if (currentUser != null && currentUser.H1()) {
            t0 existingUser = (t0) firebaseAuth.f;
            existingUser.q = false;
            task = b.l.a.e.c.a.B(new n0(existingUser));
        } else {
            rg api = firebaseAuth.e;
            b.l.d.d_2 app = firebaseAuth.a_4;
            z0 resultCallback = new z0(firebaseAuth);
            String key = firebaseAuth.k;
            Objects.requireNonNull(api);
            mj request = new nh(key);
            request.d(app);
            request.f(resultCallback);
            task = api.b(request);
        }

        task.b(this, new AuthCompleteListener(this, dialog));
    }

    /**
     * Creates the server-side user record from the wizard choices. It reads auth.f directly, so it
     * must only run after sign-in has produced a current user, or G1() throws a
     * NullPointerException.
     */
    public final void registerUser() {
        final ProgressDialog progressDialog = ProgressDialog.showDialog(G());

        p_2 firebaseUser = auth.f;

        User user = new User();
        user.isAnonyme = true;
        // City is optional. Without a selection cityId keeps its default.
        if (city != null)
            user.cityId = city.id;

        user.favCategories = favCategories;
        user.firbaseId = firebaseUser.G1();
        user.brands = brands;

        ResultCallback<User> progressCallback = new ResultCallback<User>() {
            @Override
            public void onNext(User item) {
                PreferenceHelper helper = PreferenceHelper.getInstance(WizardActivity.this);
                // The user id, the user and the cleared first_launch flag are stored before
                // MainActivity starts. CLEAR_TASK then drops the wizard from the back stack.
                helper.putLong("user_id", item.id);
                helper.saveUser(item);
                helper.putBoolean("first_launch", false);
                Intent intent = new Intent(WizardActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String message) {
                Snackbar bar = UiUtils.makeSnackbar(viewPager,
                        "Impossible de se connecter au serveur. V\u00e9rifier votre connexion internet et r\u00e9essayer.");
                // The error snackbar stays until dismissed. Its retry action hands control back
                // through WizardClickListener.
                bar.h = Snackbar.LENGTH_INDEFINITE;
                bar.k(R.string.reessayer, new WizardClickListener(this));
                bar.m();
            }

            @Override
            public void onLoading(boolean loading) {
                try {
                    l_2 dialogFragment = progressDialog;
                    Objects.requireNonNull(dialogFragment);
                    // Dismissal errors, for example a dialog already gone, are swallowed so a
                    // loading update cannot crash the callback.
                    dialogFragment.r(false, false);
                } catch (Exception ignored) {
                }
            }
        };

        ApiClient.profileApi().createUser(user).k1(b_2.I1(progressCallback));
    }



    @Override
    public void onBackPressed() {
        // On page 0 the system back handling runs and the pager is then also asked for page -1. On
        // any later page, back moves one page left instead of leaving.
        if (viewPager.getCurrentItem() - 1 < 0) {
            super.onBackPressed();
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }
}
