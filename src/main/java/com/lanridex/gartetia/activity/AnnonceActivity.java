/*
 * Lets the user create a listing (Annonce) or edit one passed in the "annonce" intent extra.
 * onCreate loads or prefills the annonce, pads its media list to five slots matched to imageViews
 * by index, and wires the listeners. Tapping a slot leads through pickImages and the Pix picker to
 * onActivityResult, which fills slots starting at that index. The upload menu item calls
 * submitAnnonce, which validates the form and then calls uploadAnnonce to build a
 * PostAnnonceRequest and hand it to PostAnnonceWorker. The annonce, the selected categories and
 * metas, and pendingImageIndex are shared by these steps and by the listener classes given this
 * activity.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.work.WorkManager;
import android.content.pm.ActivityInfo;
import com.fxn.pix.Options;
import app.files.media.storage.util.MediaFiles;
import com.bumptech.glide.Glide;
import app.validation.FormValidator;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.MetaAdapter;
import app.api.ApiClient;
import app.databinding.AnnonceFormBinding;
import app.ui.dialog.CategorySelectorDialog;
import app.ui.dialog.PhoneNumberDialog;
import app.ui.dialog.ProgressDialog;
import app.ui.location.LocationPickerDialog;
import app.ui.location.LocationViewModel;
import app.ui.listeners.AnnonceActivityCallback;
import app.ui.listeners.AnnonceActivityClickListener;
import app.ui.listeners.AnnonceCategoryClickListener;
import app.ui.listeners.AnnonceCategoryClickListener2;
import app.ui.listeners.AnnonceFragmentCallbacks;
import app.ui.listeners.AnnonceImageUpdateCallback;
import app.ui.listeners.DistrictSelectedObserver;
import app.ui.listeners.AnnoncePhotoClickListener;
import app.ui.listeners.AnnonceRefreshClickListener2;
import app.ui.listeners.AnnonceSubmitClickListener;
import app.ui.listeners.AnnonceSubmitClickListener2;
import app.ui.listeners.AnnonceWorkObserver;
import app.ui.listeners.PlayServicesCheckActivity;
import app.binding.ImageLoader;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.ui.widget.GridSpacingItemDecoration;

import com.fxn.pix.Pix;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.AnnonceCategory;
import com.lanridex.gartetia.model.AnnonceMeta;
import com.lanridex.gartetia.model.Category;
import com.lanridex.gartetia.model.District;
import com.lanridex.gartetia.model.Media;
import com.lanridex.gartetia.model.Meta;
import com.lanridex.gartetia.model.PostAnnonceRequest;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.service.worker.PostAnnonceWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnnonceActivity extends PlayServicesCheckActivity {
    /**
     * Slot i shows annonce.medias at index i; onCreate pads that list to five entries so each view
     * has a media.
     */
    public final ImageView[] imageViews = new ImageView[5];
    public Annonce annonce;
    public AnnonceFormBinding binding;
    /**
     * Replaced by annonce.categories when editing, so the two then share one list.
     */
    public List<Category> selectedCategories = new ArrayList<>();
    public final List<Category> categoryOptions = new ArrayList<>();
    public final List<Meta> selectedMetas = new ArrayList<>();
    /**
     * Parallel to selectedMetas, holding the ids as strings so addMetas can skip metas already
     * chosen.
     */
    public final List<String> selectedMetaIds = new ArrayList<>();
    public CategorySelectorDialog categoryDialog;
    /**
     * Slot tapped before the picker opened; onActivityResult starts placing images at this index.
     */
    public int pendingImageIndex;
    public FormValidator validator;
    public MenuItem uploadMenuItem;
    public PreferenceHelper prefs;
    public MetaAdapter adapter;
    public static final int DEFAULT_INDEX = 0;

    public ProgressDialog loadingDialog;

    /**
     * Adds only metas whose id is new: with ids {"3"} already selected, metas 3 and 7 add only 7.
     * The adapter then gets the whole list, annonce.metas is set to that same list object, and the
     * actions layout shows only while at least one meta is selected.
     */
    public final void addMetas(List<Meta> metas) {
        for(Meta meta : metas) {
            if(!selectedMetaIds.contains(String.valueOf(meta.id))) {
                selectedMetas.add(meta);
                selectedMetaIds.add(String.valueOf(meta.id));
            }
        }
        adapter.setItems(selectedMetas);
        annonce.metas = selectedMetas;

        if(selectedMetaIds.size() > 0)
            binding.layoutActions.setVisibility(View.VISIBLE);
        else
            binding.layoutActions.setVisibility(View.GONE);
    }

    /**
     * Appends one AnnonceCategory (id 0, this annonce's id, the category id) per selected category
     * to annonce.annonceCategories, keeping entries already there; submitAnnonce requires that
     * list to be non-empty.
     */
    public final void attachCategories() {
        for(Category category : selectedCategories) {
            annonce.annonceCategories.add(new AnnonceCategory(0, annonce.id, category.id));
        }

        binding.setCategories(selectedCategories);
    }

    /**
     * Checks run in order, and the first failure shows a message and returns; the image, category
     * and location failures also open the matching picker. Only when all pass and the device is
     * online is the address saved and the upload started.
     */
    public final void submitAnnonce() {

        // Slot 0 is the main image and needs a local path or a remote url; clicking its view
        // reopens the picker through its listener.
        Media m0 = annonce.medias.get(0);
        if(TextUtils.isEmpty(m0.getPath()) && TextUtils.isEmpty(m0.getUrl())) {
            UiUtils.showToast(this, "Veuillez indiquer l'image pricipale de l'annonce.");
            imageViews[0].performClick();
            return;
        }

        if(!validator.validate()) {
            UiUtils.showSnackbar(binding.rootLayout, "Veuillez corriger les erreurs du formulaire.");
            return;
        }

        if(annonce.annonceCategories.isEmpty()) {
            UiUtils.showToast(this, "Veuillez sélectionner la catégorie.");
            showCategoryDialog();
            return;
        }

        if(annonce.district == null) {
            UiUtils.showToast(this, "Veuillez indiquer l'emplacement.");
            showLocationPicker();
            return;
        }

        if(!annonce.isWhatsappContactable() && !annonce.isPhoneContactable() && !annonce.isSmsContactable()) {
            UiUtils.showSnackbar(binding.rootLayout, "Vous devez sélectionner au moins un mode de contact.");
            return;
        }

        // For a sold item the price must be non-zero and the promo price set, non-zero and below
        // it: price 1000 with promo 800 passes, while a promo of 1000 or null is rejected.
        if(annonce.isSold) {

            if(annonce.price == 0) {
                UiUtils.showSnackbar(binding.rootLayout, "Prix promo invalide, il ne doit pas être supérieur au prix ou égale à 0.");
                return;
            }

            if(annonce.prixPromo == null || annonce.prixPromo == 0 || annonce.prixPromo >= annonce.price) {
                UiUtils.showSnackbar(binding.rootLayout, "Prix promo invalide, il ne doit pas être supérieur au prix ou égale à 0.");
                return;
            }
        }

        if(!Application.isOnline()) {

            // The listener passed here lets the user retry submitting from the connection error.
            UiUtils.showConnectionError(binding.rootLayout, new AnnonceSubmitClickListener(this));

            return;
        }

        // Saved so onCreate prefills the address of the next new annonce from this key.
        prefs.putString("annonce_district", annonce.address);
        uploadAnnonce();
    }

    public final void showCategoryDialog() {
        // Built once with categoryOptions and reused; show is skipped while the dialog is already
        // visible.
        if(categoryDialog == null) {
            categoryDialog = new CategorySelectorDialog(this, categoryOptions, new AnnonceActivityCallback(this));
        }

        if(!categoryDialog.isShowing())
            categoryDialog.show();
    }

    /**
     * Needs storage and camera permissions, and if any is permanently denied a permission dialog
     * is shown instead. Otherwise the slot is remembered and Pix starts with request code 34292,
     * the code onActivityResult checks, allowing five images for a new annonce and one when
     * editing a saved one.
     */
    public final void pickImages(final int index) {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if(report.isAnyPermissionPermanentlyDenied()) {
                    UiUtils.showPermissionDialog(AnnonceActivity.this);
                    return;
                }
                UiUtils.showToast(AnnonceActivity.this, "Appuyer longtemps sur une image pour commencer à sélectionner plusieurs images");
                pendingImageIndex = index;
                Options pixOptions = Options.init()
                        .setRequestCode(34292)
                        .setCount(!annonce.isUnsaved() ? 1 : 5)
                        .setSpanCount(2)
                        .setFrontfacing(false)
                        .setPath("gartetia")
                        .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                Pix.start(AnnonceActivity.this, pixOptions);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Continues the request without showing a rationale first.
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    public final void showLocationPicker() {
        // Scoped to this activity so the picker dialog and the activity share one
        // LocationViewModel; a new observer is registered on each call.
        final LocationViewModel locationViewModel = new ViewModelProvider(AnnonceActivity.this).get(LocationViewModel.class);
        locationViewModel.selectedDistrict.observe(this, new DistrictSelectedObserver(this));
        LocationPickerDialog.newInstance(annonce.district, false).show(getSupportFragmentManager(), "location");
    }

    /**
     * Featured and payment options are always sent as off here, whatever the form held.
     */
    public final void uploadAnnonce() {
        // Clears both loading flags on the binding before the checks below run.
        binding.setLoading(false);
        binding.setSaving(false);

        User user = PreferenceHelper.getInstance(AnnonceActivity.this).getUser();
        if(user == null) {
            UiUtils.showToast(this, "Votre annonce ne peut être publié, veuillez réessayer plus tard!");
            return;
        }

        // Without a phone number the phone dialog opens and nothing is uploaded; the user has to
        // submit again.
        if(TextUtils.isEmpty(user.phone)){
            PhoneNumberDialog.show(getSupportFragmentManager());
            return;
        }

        loadingDialog = ProgressDialog.newInstance(true);
        loadingDialog.show(getSupportFragmentManager(), loadingDialog.getTag());

        PostAnnonceRequest request = new PostAnnonceRequest();

        request.name = annonce.name;
        request.description = annonce.description;

        // Only local media with a path go in the request; remote images of a saved annonce were
        // already sent one by one in onActivityResult.
        ArrayList<Media> media = new ArrayList<>();
        for(Media m : annonce.medias) {
            if(m.isLocal() && m.getPath() != null)
            media.add(m);
        }
        request.medias = media;

        ArrayList<Long> categoryIds = new ArrayList<>();
        for(Category category : selectedCategories) {
            categoryIds.add(category.id);
        }
        request.categoryIds = categoryIds;
        request.cityId = annonce.cityId;
        request.regionId = annonce.regionId;
        request.districtId = annonce.districtId;
        request.address = annonce.address;
        request.prix =  annonce.price;
        request.prixPromo =  annonce.prixPromo;
        request.sold =  annonce.isSold;
        request.offerAvailable =  false;
        request.acceptPayment =  false;
        // Metas come from the adapter's current list, which addMetas fills from selectedMetas.
        request.metas = adapter.differ.getCurrentList();
        request.deliverIds = new ArrayList<>();
        request.deliveryType = "normal";
        request.deliveryOptionPercentage = 0;

        // The upload runs as a WorkManager job; its status LiveData is observed with this
        // activity's lifecycle, so updates stop when the activity is destroyed.
        UUID workId = PostAnnonceWorker.enqueuePostAnnonce(this, request);

        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workId).observe(this, new AnnonceWorkObserver(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the Pix request code are handled; a missing intent or image list is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 34292) {
            if(data == null) return;
            ArrayList<String> returnValue = data.getStringArrayListExtra("image_results");
            if(returnValue == null) return;

            int requestIndex = pendingImageIndex;
            for(String filePath : returnValue) {
                // Images fill consecutive slots and wrap past the last view: starting at slot 3
                // with three images gives slots 3, 4 and 0.
                int index = requestIndex % imageViews.length;
                Media media = annonce.medias.get(index);
                // A slot with a positive id is uploaded right away. A placeholder and a progress
                // dialog show, then the file part and the media as JSON go to updateAnnonceMedia,
                // whose result reaches AnnonceImageUpdateCallback for that slot.
                if(media.getId() > 0) {
                    // media exist remotely update it.
                    Glide.with(this).load(R.drawable.chargement).into(imageViews[index]);
                    loadingDialog = ProgressDialog.newInstance(true);
                    loadingDialog.show(getSupportFragmentManager(), loadingDialog.getTag());

                    long id = annonce.id;
                    AnnonceImageUpdateCallback callback = new AnnonceImageUpdateCallback(this, index, media);

                    // A blank path, or a file that MediaFiles cannot resolve, is reported through
                    // the callback's onError without any request.
                    if(filePath == null || filePath.trim().isEmpty()) {
                        callback.onError("Image invalide.");
                    } else {
                        File file = MediaFiles.toFile(this, filePath);
                        if (file == null) {
                            callback.onError("");
                        } else {
                            // Set before serialising so the JSON body carries the new file name.
                            media.setFileName(file.getName());
                            MultipartBody.Part part = ImageLoader.createFilePart(file, null);

                            final String mediaData = ApiClient.buildGson().create().toJson(media);
                            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), mediaData);
                            ApiClient.annonceApi().updateAnnonceMedia(id, part, requestBody)
                                    .enqueue(new ResultCallbackAdapter<>(callback));
                        }
                    }
                } else {
                    // media does not exist remotely
                    media.setLocal(true);
                    // A slot without a remote id only records the path and is marked local and
                    // changed; uploadAnnonce picks it up through isLocal.
                    media.setPath(filePath);
                    media.setChanged(true);
                    ImageLoader.showMedia(media, imageViews[index]);
                }

                //increment index
                requestIndex++;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_annonce);

        validator = new FormValidator(binding);
        validator.pass = 1;

        UiUtils.setupToolbar(this);

        prefs = PreferenceHelper.getInstance(this);

        // An annonce in the intent means editing; otherwise a new one is prefilled from
        // preferences.
        if(getIntent().hasExtra("annonce")) {
            annonce = (Annonce) getIntent().getSerializableExtra("annonce");

            setTitle(annonce.name);
        } else {
            annonce = new Annonce();
            annonce.address = prefs.getString("annonce_district", null);

            District district = null;
            Gson gson = ApiClient.buildGson().create();
            try {
                // A missing or unparsable stored district leaves it null and the location empty;
                // otherwise region, city and all three ids come from the district's chain.
                district = gson.fromJson(prefs.getString("key_user_district", null), District.class);
            } catch (Exception e) {
            }
            if(district != null) {
                annonce.district = district;
                annonce.districtId = district.id;
                annonce.region = annonce.district.region;
                annonce.regionId = annonce.region.id;
                annonce.city = annonce.region.city;
                annonce.cityId = annonce.city.id;
            }
        }

        binding.setAnnonce(annonce);
        binding.livrableSwitch.setChecked(annonce.isLivrable);
        // Hidden until addMetas holds at least one meta.
        binding.layoutActions.setVisibility(View.GONE);

        adapter = new MetaAdapter(this);
        binding.recyclerViewPhotos.setAdapter(adapter);
        binding.recyclerViewPhotos.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerViewPhotos.setNestedScrollingEnabled(false);
        // Two columns with 8 dp spacing for the metas grid.
        binding.recyclerViewPhotos.addItemDecoration(new GridSpacingItemDecoration(2, UiUtils.dpToPx(this, 8), false));

        imageViews[0] = binding.imageViewOne;
        imageViews[1] = binding.imageViewTwo;
        imageViews[2] = binding.imageViewThree;
        imageViews[3] = binding.imageViewFour;
        imageViews[4] = binding.imageViewFive;

        // For a saved annonce each remote media gets its url as path, so the main-image check
        // passes, and the list is padded to five with empty medias.
        if(!annonce.isUnsaved()) {
            for(Media media : annonce.medias) {
                media.setLocal(false);
                media.setPath(media.getUrl());
                int i = annonce.medias.indexOf(media);
                ImageLoader.loadImageUrl(this, media.getUrl()).into(imageViews[i]);
            }

            // make up for missing medias
            int missing = 5 - annonce.medias.size();
            if(missing > 0) {
                for(int i = 0; i < missing; i++) {
                    annonce.medias.add(new Media());
                }
            }
        } else {
            // create media entries in advance
            annonce.medias.add(new Media());
            // A new annonce starts with five empty medias, one per image view.
            annonce.medias.add(new Media());
            annonce.medias.add(new Media());
            annonce.medias.add(new Media());
            annonce.medias.add(new Media());
        }

        for(Media media : annonce.medias) {
            // Each view's listener gets its media and slot index.
            int index = annonce.medias.indexOf(media);
            // handle click listeners (image upload)
            imageViews[index].setOnClickListener(new AnnoncePhotoClickListener(this, media, index));
        }

        binding.layoutHeader.setOnClickListener(new AnnonceCategoryClickListener(this));
        binding.buttonMenu.setOnClickListener(new AnnonceCategoryClickListener2(this));

        binding.layoutFooter.setOnClickListener(new AnnonceActivityClickListener(this));
        binding.buttonBack.setOnClickListener(new AnnonceRefreshClickListener2(this));
        binding.buttonSecondary.setOnClickListener(new AnnonceSubmitClickListener2(this));

        // Editing restores the saved categories as checked, notifying each so bound views refresh,
        // and reuses that list as the selection. Only metas with a definition and a non-empty
        // value are restored, each carrying that value.
        if(!annonce.isUnsaved()) {
            for(Category category : annonce.categories) {
                category.checked = true;
                category.notifyChange();
            }
            selectedCategories = annonce.categories;
            attachCategories();

            List<Meta> metas = new ArrayList<>();
            for(AnnonceMeta meta : annonce.annonceMetas) {
                if(meta.meta != null && !TextUtils.isEmpty(meta.value)) {
                    Meta x = meta.meta;
                    x.setEditedValue(meta.value);
                    metas.add(x);
                }
            }

            addMetas(metas);
        }

        getSupportFragmentManager().addFragmentOnAttachListener(new AnnonceFragmentCallbacks(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_annonce, menu);
        // Kept in a field after inflation; it stays null until the menu is created.
        uploadMenuItem = menu.findItem(R.id.action_upload_annonce);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Up finishes the activity directly.
            finish();
            return true;
        }

        if(id == R.id.action_upload_annonce) {
            submitAnnonce();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
