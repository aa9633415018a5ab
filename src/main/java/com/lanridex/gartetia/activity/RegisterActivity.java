/*
 * Shows a registration form pre-filled from the user stored by PreferenceHelper, and wires each
 * button and field to a listener that receives this activity. When no user is stored, a blank User
 * is bound. Otherwise the name is cleared, and the stored city is kept in selectedCity and shown
 * in emailInput. City lookup by location runs only after request 1001 returns RESULT_OK, which
 * sets locationGranted and calls requestCityLocation. That method shows a progress dialog,
 * resolves an address and sends a new City to saveCity, handing the dialog to
 * RegisterCityCallback. Every exit through finish reports result code 0.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.validation.FormValidator;
import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.ui.listeners.NoOpTouchListener;
import app.ui.listeners.RegisterSubmitClickListener;
import app.ui.listeners.RegisterAcceptClickListener;
import app.ui.listeners.RegisterDialogClickListener;
import app.ui.listeners.RegisterLoginClickListener;
import app.ui.listeners.RegisterCityCallback;
import app.ui.listeners.PlayServicesCheckActivity;
import app.api.ApiClient;
import app.databinding.UserFormBinding2;
import app.ui.dialog.CityPickerDialog;
import app.ui.dialog.ProgressDialog;
import app.binding.PreferenceHelper;
import app.binding.SimpleTextWatcher;
import app.binding.UiUtils;
import app.binding.LocationHelper;

import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;
import com.lanridex.gartetia.model.User;

public class RegisterActivity extends PlayServicesCheckActivity {

    /**
     * Result code given to the caller on every finish; 0 is the same value as
     * Activity.RESULT_CANCELED.
     */
    public static final int DEFAULT_CODE = 0;
    public UserFormBinding2 binding;
    public User currentUser;
    public FormValidator viewHelper;
    public City selectedCity;
    public CityPickerDialog progressDialog;
    public LocationHelper locationHelper;
    /**
     * Stays false until request 1001 returns RESULT_OK; while it is false, requestCityLocation
     * returns at once without showing any dialog.
     */
    public boolean locationGranted = false;

    @Override
    public void finish() {
        // Because this runs inside finish, any result set earlier with setResult is replaced, so
        // back, up and the close icon all report 0.
        setResult(DEFAULT_CODE);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    locationGranted = true;
                    requestCityLocation();
                } else {
                    // Any result other than RESULT_OK hands off to
                    // LocationHelper.openLocationSettings and leaves locationGranted unchanged.
                    LocationHelper.openLocationSettings(this);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        viewHelper = new FormValidator(binding);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(this, R.drawable.ic_close_icon));
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_80), PorterDuff.Mode.SRC_ATOP);

        currentUser = PreferenceHelper.getInstance(this).getUser();
        if (currentUser == null) {
            currentUser = new User();
        } else {
            // A stored user keeps its other fields but starts with an empty name, and its city
            // becomes the form's initial selection.
            currentUser.name = "";
            selectedCity = currentUser.city;
        }
        binding.setUser(currentUser);
        // selectedCity stays null for a new User, so emailInput is filled only when a stored user
        // had a city.
        if (selectedCity != null) {
            binding.emailInput.setText(selectedCity.name);
        }
        // Any edit to phoneInput clears the error shown on phoneLayout, so a stale validation
        // message vanishes as soon as the user starts correcting input.
        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                binding.phoneLayout.setError(null);
            }
        });
        binding.emailLayout.setEndIconOnClickListener(new RegisterAcceptClickListener(this));
        binding.emailInput.setOnClickListener(new RegisterDialogClickListener(this));
        binding.emailInput.setOnTouchListener(NoOpTouchListener.INSTANCE);
        binding.saveButton.setOnClickListener(new RegisterSubmitClickListener(this));
        // requestCityLocation uses locationHelper, so it must not run before this assignment.
        locationHelper = new LocationHelper(this);
        binding.cancelButton.setOnClickListener(new RegisterLoginClickListener(this));
    }

    public final void requestCityLocation() {
        if (!locationGranted) {
            return;
        }
        // The same dialog is dismissed in onLocationFinished and is also passed to
        // RegisterCityCallback along with the saveCity request.
        final ProgressDialog dialog = ProgressDialog.newInstance(false);
        dialog.show(getSupportFragmentManager(), dialog.getTag());
        locationHelper.startLocationUpdates(new LocationHelper.LocationListener() {
            @Override
            public void onLocationFinished() {
                // dismiss the progress dialog
                try {
                    // Exceptions from dismiss are swallowed, so a failed dismissal cannot crash
                    // the location flow.
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onLocationError() {
                // This path shows a snackbar anchored to addressLayout and does not touch the
                // dialog itself.
                UiUtils.makeSnackbar(binding.addressLayout, "Impossible de trouver votre ville!");
            }

            @Override
            public void onAddressResolved(ReverseGeocodingResponse result) {
                // Id 0 marks a city not yet known to the server; saveCity matches it by name and
                // coordinates.
                City city1 = new City(0L, result.address.city);
                // Coordinates come from the geocoding result, with its lon field copied into lng.
                city1.lat = result.lat;
                city1.lng = result.lon;
                ApiClient.profileApi()
                        .saveCity(city1)
                        .enqueue(new ResultCallbackAdapter<>(new RegisterCityCallback(RegisterActivity.this, dialog)));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // The up arrow, drawn with the close icon, goes through onBackPressed and so through
        // finish and its result 0.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
