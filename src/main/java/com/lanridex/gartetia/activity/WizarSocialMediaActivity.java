/*
 * Runs a two-page setup wizard for a user passed in the Intent. Picking a city stores it and moves
 * to page 1, and picking categories and brands stores them and calls saveUser. saveUser requires a
 * city, copies the choices onto the user, sends an update and shows a progress dialog while it
 * runs. On success it stores the user in preferences and restarts MainActivity as a new task; on
 * failure it shows a snackbar with a retry action that stays until dismissed. onNext goes to
 * MainActivity without saving.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.api.callback.ResultCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.ui.adapter.TwoTabPagerAdapter;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners.WizardSocialMediaClickListener;
import app.ui.listeners2.WizardHost;

import com.google.android.material.snackbar.Snackbar;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.User;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.List;

public class WizarSocialMediaActivity extends AppCompatActivity implements WizardHost {
    public static final int DEFAULT_INDEX = 0;
    public InkPageIndicator indicator;
    public ViewPager viewPager;
    /**
     * Read from the "user" extra; it stays null when the extra is absent, and saveUser writes the
     * chosen city, categories and brands onto it.
     */
    public User user;
    public City selectedCity;
    public List<Long> favCategoryIds;
    public List<Long> brandIds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizzard_social_media);

        if (getIntent().hasExtra("user")) {
            user = (User) getIntent().getSerializableExtra("user");
        }

        indicator = (InkPageIndicator) findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);

        viewPager = findViewById(R.id.viewPager);
        TwoTabPagerAdapter fragmentAdapter = new TwoTabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        indicator.setViewPager(viewPager);

    }

    @Override
    public void onCitySelected(City city) {
        selectedCity = city;
        // Page index 1 is the second wizard page, where categories and brands are chosen.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onCategoriesSelected(List<Long> ids, List<Long> brandIds) {
        this.favCategoryIds = ids;
        this.brandIds = brandIds;
        saveUser();
    }

    public final void saveUser() {
        // Without a chosen city, a toast is shown and nothing is sent.
        if (selectedCity == null) {
            UiUtils.showToast(WizarSocialMediaActivity.this, "Veuillez s\u00e9lectionner un ville avant de continuer!");
            return;
        }
        user.cityId = selectedCity.id;
        user.favCategories = favCategoryIds;
        user.brands = brandIds;
        // The dialog is closed in onLoading; any exception thrown while dismissing it is ignored.
        final ProgressDialog progressDialog = ProgressDialog.showDialog(getSupportFragmentManager());
        ResultCallback<User> observer = new ResultCallback<User>() {
            @Override
            public void onNext(User user) {
                PreferenceHelper mPrefs = PreferenceHelper.getInstance(getApplicationContext());
                // first_launch is set to false and the returned user id and user are stored before
                // the wizard is left.
                mPrefs.putBoolean("first_launch", false);
                mPrefs.putLong("user_id", user.id);
                mPrefs.saveUser(user);
                //finish current activity and start main activity
                Intent intent = new Intent(WizarSocialMediaActivity.this, MainActivity.class);
                // Together these flags clear the existing task, so MainActivity becomes the only
                // activity and back does not return to the wizard.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                Snackbar snackbar = UiUtils.makeSnackbar(viewPager, "Impossible de se connecter au serveur. V\u00e9rifier votre connexion internet et r\u00e9essayer.");
                snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
                // The retry action is handled by WizardSocialMediaClickListener with this
                // activity.
                snackbar.setAction(R.string.reessayer, new WizardSocialMediaClickListener(WizarSocialMediaActivity.this));
                snackbar.show();
            }

            @Override
            public void onLoading(boolean success) {
                try {
                    progressDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
        };
        ApiClient.profileApi().updateUser(user)
                .enqueue(new ResultCallbackAdapter<>(observer));
    }

    @Override
    public void onNext() {
        //finish current activity and start main activity
        Intent intent = new Intent(WizarSocialMediaActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onBackPressed() {
        // On the first page the default back handling runs; on later pages back moves one page to
        // the left instead of leaving.
        if (viewPager.getCurrentItem() - 1 < 0)
            super.onBackPressed();
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }
}
