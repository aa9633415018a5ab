/*
 * Runs a four-page onboarding pager that collects a city, then favourite categories and brands,
 * and then signs the device in anonymously with Firebase and creates a user on the server. Each
 * WizardHost callback stores its choice in this activity's fields and moves the pager to the next
 * page. onFinish starts anonymous sign-in behind a progress dialog. registerUser then sends a User
 * built from the stored choices and the Firebase uid. On success the saved user opens MainActivity
 * in a fresh task; on failure a snackbar offers a retry.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import app.ui.listeners.WizardSignInListener;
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

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WizardActivity extends AppCompatActivity implements WizardHost {

    /**
     * Index of the opening page; on it, as on the last page, the page listener hides the skip
     * button and the indicator.
     */
    public static final int firstPage = 0;
    public FirebaseAuth auth;
    public City city;
    /**
     * Set only by onCategoriesSelected, so it is null in the user sent by registerUser if that
     * callback never ran; brands, by contrast, starts as an empty list.
     */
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
        // Both start hidden because the pager opens on page 0; the listener below only ever shows
        // the indicator, never the skip button.
        skipButton.setVisibility(View.GONE);
        pageIndicator.setVisibility(View.GONE);
        viewPager = findViewById(R.id.viewPager);
        final FourTabPagerAdapter pagerAdapter = new FourTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, with getCount() of 4, pages 0 and 3 hide the controls and pages 1
                // and 2 show the indicator.
                if (position == pagerAdapter.getCount() - 1 || position == firstPage) {
                    skipButton.setVisibility(View.GONE);
                    pageIndicator.setVisibility(View.GONE);
                } else {
                    pageIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pageIndicator.setViewPager(viewPager);
        skipButton.setOnClickListener(new WizardNextClickListener(this, pagerAdapter));

        // signIn and registerUser both use auth, so neither may run before onCreate has set it.
        auth = FirebaseAuth.getInstance();
    }

    @Override
    public void onNext() {
        // Each host callback moves to a fixed page in collection order: onNext to 1,
        // onCitySelected to 2, onCategoriesSelected to 3.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onCitySelected(City city) {
        this.city = city;
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onCategoriesSelected(List<Long> categories, List<Long> brandIds) {
        favCategories = categories;
        brands = brandIds;
        viewPager.setCurrentItem(3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result for request code 9898 opens MainActivity whatever resultCode is, and this
        // activity finishes so back does not return to the wizard.
        if (requestCode == 9898) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onFinish() {
        signIn();
    }

    /**
     * Shows a non-cancelable progress dialog, then starts a sign-in task. WizardSignInListener is
     * given that dialog so it can close it when the task ends.
     */
    public final void signIn() {

        final ProgressDialog dialog = ProgressDialog.newInstance(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());

        // Signs in anonymously with Firebase Auth; an anonymous user already signed in is reused.
        Task<AuthResult> task = auth.signInAnonymously();
        task.addOnCompleteListener(this, new WizardSignInListener(this, dialog));
    }

    /**
     * Creates the server-side user record from the wizard choices. It reads the current user, so
     * it must only run after sign-in has produced one, or getUid() throws a
     * NullPointerException.
     */
    public final void registerUser() {
        // Shown before the request and dismissed from onLoading, so it covers the network call.
        final ProgressDialog progressDialog = ProgressDialog.showDialog(getSupportFragmentManager());

        FirebaseUser firebaseUser = auth.getCurrentUser();

        User user = new User();
        user.isAnonyme = true;
        // With no city chosen, cityId keeps the value a new User has.
        if (city != null)
            user.cityId = city.id;

        user.favCategories = favCategories;
        user.firbaseId = firebaseUser.getUid();
        user.brands = brands;

        ResultCallback<User> progressCallback = new ResultCallback<User>() {
            @Override
            public void onNext(User item) {
                // The server's user id and the user are stored, first_launch is set to false, and
                // MainActivity replaces the whole task so back cannot reach the wizard.
                PreferenceHelper helper = PreferenceHelper.getInstance(WizardActivity.this);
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
                // The snackbar stays until acted on; its retry action is a WizardClickListener
                // built with this activity.
                bar.setDuration(Snackbar.LENGTH_INDEFINITE);
                bar.setAction(R.string.reessayer, new WizardClickListener(WizardActivity.this));
                bar.show();
            }

            @Override
            public void onLoading(boolean loading) {
                // The dialog is dismissed whatever the loading flag says, and any exception thrown
                // while dismissing is swallowed.
                try {
                    DialogFragment dialogFragment = progressDialog;
                    Objects.requireNonNull(dialogFragment);
                    dialogFragment.dismiss();
                } catch (Exception ignored) {
                }
            }
        };

        ApiClient.profileApi().createUser(user).enqueue(new ResultCallbackAdapter<>(progressCallback));
    }



    @Override
    public void onBackPressed() {
        // On page 0 the default back handling runs and the following setCurrentItem(-1) is clamped
        // by ViewPager to 0; on page 2, back shows page 1.
        if (viewPager.getCurrentItem() - 1 < 0) {
            super.onBackPressed();
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }
}
