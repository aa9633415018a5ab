/*
 * Runs a profile editor. onCreate takes the stored user from the session, binds it with the
 * category and brand lists, and wires one listener per control. It then observes state and starts
 * loadUser, which combines four requests into one AnnonceBundle off the main thread and posts a
 * success or error Resource into state for UserDataObserver. The picture flow asks for
 * permissions, opens the picker and uploads the chosen file at once. saveUser copies the picked
 * city, the reduced district and region, and the id sets onto user before sending it.
 */
package com.lanridex.gartetia.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.fxn.pix.Options;
import com.fxn.pix.Pix;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.ApiResponse;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Brand;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.City;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Region;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ApiClient;
import app.api.ResultCallbackAdapter;
import app.api.callback.AnnonceBundle;
import app.api.callback.BundleZipper;
import app.api.callback.StateErrorConsumer;
import app.api.callback.StateSuccessConsumer;
import app.binding.ImageLoader;
import app.binding.LocationHelper;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.databinding.SearchFormBinding;
import app.files.media.storage.util.MediaFiles;
import app.ui.dialog.CityPickerDialog;
import app.ui.dialog.ProgressDialog;
import app.ui.listeners.BrandCheckedListener;
import app.ui.listeners.CategoryCheckListener;
import app.ui.listeners.UserActivityClickListener;
import app.ui.listeners.UserDataObserver;
import app.ui.listeners.UserDialogClickListener;
import app.ui.listeners.UserDialogClickListener2;
import app.ui.listeners.UserDistrictClickListener;
import app.ui.listeners.UserPhotoClickListener;
import app.ui.listeners.ProfilePicCallback;
import app.ui.listeners.UserProfileClickListener;
import app.ui.listeners.UserTouchListener;
import app.viewmodel.state.Resource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the signed-in user's profile: picture, city and district, favourite categories and
 * brands. The profile, its meta, the categories and the brands load together; saving sends the
 * user and returns RESULT_OK.
 */
public class UserActivity extends AppCompatActivity {

    /**
     * Request code that links the picker result in onActivityResult to pickProfilePicture.
     */
    public static final int PICK_PICTURE_REQUEST = 300;

    public SearchFormBinding binding;
    public User user;
    public UserMeta userMeta;
    public City city;
    public final List<Category> categories = new ArrayList<>();
    public final List<Brand> brands = new ArrayList<>();
    /**
     * saveUser sends these ids as the user's favCategories.
     */
    public final Set<Long> favCategoryIds = new HashSet<>();
    public final Set<Long> brandIds = new HashSet<>();
    /**
     * saveUser sends selectedBrandIds when it has any entry, and brandIds otherwise.
     */
    public final Set<Long> selectedBrandIds = new HashSet<>();
    public PreferenceHelper sessionManager;
    public LocationHelper locationHelper;
    public CityPickerDialog cityDialog;
    public boolean consentGranted = false;
    /**
     * Receives each outcome of loadUser as a Resource; UserDataObserver reacts to every value.
     */
    public final MutableLiveData<Resource<AnnonceBundle>> state = new MutableLiveData<>();
    /**
     * Holds the loadUser subscription so onDestroy can dispose of it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        UiUtils.setupToolbar(this);
        sessionManager = PreferenceHelper.getInstance(this);
        locationHelper = new LocationHelper(this);
        // The session must hold a user, because loadUser reads user.id right away.
        user = sessionManager.getUser();
        binding.setUser(user);
        binding.setCategories(categories);
        binding.setBrands(brands);

        binding.categoryList.setOnItemClickListener(new CategoryCheckListener(this));
        binding.brandList.setOnItemClickListener(new BrandCheckedListener(this));
        binding.photoView.setOnClickListener(new UserPhotoClickListener(this));
        binding.yearLayout.setEndIconOnClickListener(new UserDialogClickListener(this));
        binding.descriptionInput.setOnClickListener(new UserDialogClickListener2(this));
        binding.descriptionInput.setOnTouchListener(UserTouchListener.INSTANCE);
        binding.maxPriceInput.setOnClickListener(new UserDistrictClickListener(this));
        binding.kmInput.setOnClickListener(new UserProfileClickListener(this));
        binding.submitButton.setOnClickListener(new UserActivityClickListener(this));

        state.observe(this, new UserDataObserver(this));
        loadUser();
    }

    /**
     * Loads the categories, the brands, the user's meta and the user together.
     */
    public void loadUser() {
        binding.setLoading(true);
        // zip waits for all four sources and passes their items to BundleZipper in the order
        // listed; an error from any one ends the whole load with a single error. The requests run
        // on the IO scheduler and results come back on the main thread, where the binding and
        // state are touched. doFinally hides the spinner after success, error or disposal.
        disposables.add(Observable.zip(Arrays.asList(
                        ApiClient.profileApi().getMainCategoriesObservable(),
                        ApiClient.profileApi().getBrands(),
                        ApiClient.profileApi().getUserMetasObservable(),
                        ApiClient.profileApi().getUser(user.id)),
                BundleZipper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> binding.setLoading(false))
                .subscribe(new StateSuccessConsumer(state), new StateErrorConsumer(state)));
    }

    /**
     * Loads the screen again after the location consent changed.
     */
    public void reloadContent() {
        // The lists are emptied first so they hold no stale entries while the reload runs.
        categories.clear();
        brands.clear();
        loadUser();
    }

    /**
     * Asks for the camera and storage permissions, then opens the picture picker.
     */
    public void requestPermissions() {
        Dexter.withContext(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted())
                            pickProfilePicture();
                        else
                            UiUtils.showPermissionDialog(UserActivity.this);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing at once lets the system prompt show again without a rationale
                        // screen first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    public void pickProfilePicture() {
        // The count of 1 limits the picker to one image, whose result comes back through
        // onActivityResult under PICK_PICTURE_REQUEST.
        Pix.start(this, Options.init().setRequestCode(PICK_PICTURE_REQUEST).setCount(1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick or missing data are ignored after the base call.
        if (requestCode == PICK_PICTURE_REQUEST && resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(Pix.IMAGE_RESULTS);
            // Only the first returned path is used; a missing or empty list gives no file, so
            // nothing is uploaded.
            File file = results == null || results.isEmpty() ? null : MediaFiles.toFile(this, results.get(0));
            if (file != null) {
                // The picture is uploaded at once; ProfilePicCallback shows and stores the new one.
                Media media = new Media();
                media.setFileName(file.getName());
                // A Media carrying only the file name is serialized to JSON and sent as its own
                // part next to the file part.
                RequestBody mediaBody = RequestBody.create(MediaType.parse("application/json"), ApiClient.buildGson().create().toJson(media));
                ProfilePicCallback callback = new ProfilePicCallback(this, binding.photoView, binding.removePhotoView,
                        ProgressDialog.showDialog(getSupportFragmentManager()));
                ApiClient.profileApi().updateMedia(user.id, ImageLoader.createFilePart(file, null), mediaBody)
                        .enqueue(new ResultCallbackAdapter<Media>(callback));
            }
        }
    }

    /**
     * Sends the edited profile; the saved user is stored in the session.
     */
    public void saveUser() {
        // The city is set only when one was picked here; otherwise user keeps its current city and
        // cityId.
        if (city != null) {
            user.city = city;
            user.cityId = city.id;
        }
        // A district picked in the location picker points to its region, whose lists point back:
        // a reduced copy (ids and names) is sent, as the ad form stores the district.
        if (user.district != null) {
            District district = new District(user.district.id, user.district.name);
            district.regionId = user.district.regionId;
            user.district = district;
        }
        // The region is reduced the same way, to its id and name only.
        if (user.region != null)
            user.region = new Region(user.region.id, user.region.name);
        user.favCategories = new ArrayList<>(favCategoryIds);
        // Both sources are sets, so duplicate ids cannot occur, and the order of the sent ids is
        // not defined.
        user.brands = new ArrayList<>(selectedBrandIds.isEmpty() ? brandIds : selectedBrandIds);
        // The trimmed text of yearInput replaces user.name only when the field is not empty.
        if (!TextUtils.isEmpty(binding.yearInput.getText()))
            user.name = binding.yearInput.getText().toString().trim();
        binding.setLoading(true);
        ApiClient.profileApi().updateUser(user).enqueue(new Callback<ApiResponse<User>>() {
            @Override
            public void onResponse(@NonNull Call<ApiResponse<User>> call, @NonNull Response<ApiResponse<User>> response) {
                binding.setLoading(false);
                ApiResponse<User> body = response.body();
                if (body != null && body.result != null) {
                    // The server's copy replaces the local user before it is saved, so the session
                    // holds what the server returned.
                    user = body.result;
                    sessionManager.saveUser(user);
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    // The server's error message is preferred; the generic connection string
                    // covers an empty body or a missing message.
                    UiUtils.showSnackbar(binding.rootLayout, body != null && body.errorMessage != null
                            ? body.errorMessage : getString(R.string.new_error_connection));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiResponse<User>> call, @NonNull Throwable t) {
                binding.setLoading(false);
                // The retry bar reuses the same listener type as the submit button.
                UiUtils.showNetworkError(binding.rootLayout, new UserActivityClickListener(UserActivity.this), false);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes of a pending load, so its callbacks no longer reach this screen's
        // binding after it is destroyed.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
