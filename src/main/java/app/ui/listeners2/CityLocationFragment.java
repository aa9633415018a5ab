/*
 * Wizard step that sets the user's city, either chosen by hand in a CityPickerDialog or found from
 * the device location. The location path first checks location permissions. loadCurrentCity then
 * checks Play services, shows a ProgressDialog and asks LocationHelper for an address. The
 * resolved city is saved through the profile API, and CitySelectCallback hands the saved city to
 * the host. Both paths report success through WizardHost.onCitySelected on the activity the
 * fragment is attached to.
 */
package app.ui.listeners2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import util.CallbackFactory;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.api.ApiClient;
import app.binding.LocationHelper;
import app.ui.dialog.CityPickerDialog;
import app.ui.dialog.ProgressDialog;

import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.ReverseGeocodingResponse;

import java.util.ArrayList;
import java.util.List;

public class CityLocationFragment extends Fragment {
    public static final int UNSET_ID = 0;
    /**
     * The host activity, set in onAttach; each successful route through this step reports to it.
     */
    public WizardHost listener;
    /**
     * The city picker now on screen; it is cleared when it picks a city, when it is cancelled, and
     * by CitySelectCallback.
     */
    public CityPickerDialog progressDialog;
    /**
     * Set once location may be used; loadCurrentCity returns without doing anything while it is
     * false.
     */
    public boolean locationGranted = false;
    public LocationHelper locationHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled: RESULT_OK marks location as granted and runs the
        // lookup, and any other result sends the user to the location settings.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                locationGranted = true;
                loadCurrentCity();
            } else {
                LocationHelper.openLocationSettings(requireContext());
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity does not implement
        // WizardHost.
        listener = (WizardHost) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // loadCurrentCity uses this helper, so the lookup can only run once the view has been
        // created.
        locationHelper = new LocationHelper(requireActivity());
        return inflater.inflate(R.layout.fragment_wizard_city, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.bt_select_city).setOnClickListener(v -> {
            // The picker's callback forgets the dialog before reporting, so the next tap builds a
            // fresh picker.
            progressDialog = new CityPickerDialog(requireContext(), city -> {
                progressDialog = null;
                listener.onCitySelected(city);
            });
            // Cancelling the picker forgets it, as picking a city does.
            progressDialog.setOnCancelListener(dialog -> progressDialog = null);
            progressDialog.show();
        });
        view.findViewById(R.id.bt_location).setOnClickListener(v -> {
            // Collects only the location permissions not yet granted; for example, with fine
            // missing and coarse granted, a single permission is requested.
            List<String> perms = new ArrayList<>();
            //check and get permission
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                perms.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                perms.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            // If any permission is missing, they are requested with request code 0 and the lookup
            // does not start here; if both are granted, the flag is set and the lookup runs at
            // once.
            if (!perms.isEmpty()) {
                requestPermissions(perms.toArray(new String[0]), 0);
            } else {
                locationGranted = true;
                loadCurrentCity();
            }
        });

    }

    public final void loadCurrentCity() {
        // Play services are checked first; without them a toast is shown and nothing else happens,
        // even when permission is granted.
        boolean isGoogleAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Application.instance) == ConnectionResult.SUCCESS;
        if (!isGoogleAvailable) {
            Toast.makeText(requireContext(), "Impossible de récuperer votre emplacement.", Toast.LENGTH_LONG).show();
            return;
        }
        if (!locationGranted) return;
        ProgressDialog dialog = ProgressDialog.newInstance(false);
        dialog.show(requireFragmentManager(), dialog.getTag());
        LocationHelper.LocationListener callback = new LocationHelper.LocationListener() {
            @Override
            public void onAddressResolved(ReverseGeocodingResponse response) {
                // The city is built with id 0 plus the resolved name and coordinates; the City
                // returned by the save call, not this one, is what reaches the host.
                City c = new City(0, response.address.city);
                c.lat = response.lat;
                c.lng = response.lon;
                CitySelectCallback callback = new CitySelectCallback(CityLocationFragment.this, dialog);
                ApiClient.profileApi().saveCity(c).enqueue(CallbackFactory.toCallback(callback));
            }

            @Override
            public void onLocationError() {
                Toast.makeText(requireContext(), "Impossible de récuperer votre emplacement 2.", Toast.LENGTH_LONG).show();
                // Any exception from dismiss is ignored, so a dialog that is already gone does not
                // stop the error path.
                try {
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
            }

            // Nothing happens when updates finish; the result arrives only through the two
            // callbacks above.
            @Override
            public void onLocationFinished() {

            }
        };
        // The progress dialog is closed by CitySelectCallback on success, and by onLocationError here.
        locationHelper.startLocationUpdates(callback);
    }
}
