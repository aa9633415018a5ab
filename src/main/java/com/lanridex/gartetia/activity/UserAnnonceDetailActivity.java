/*
 * Shows one of the user's own ads, taken first from the "annonce" extra and then replaced by a
 * fresh copy fetched from the server by id. refreshView binds the current object at once and then
 * calls loadAnnonce, which requests the server copy and rebinds it together with its image
 * slideshow. A local broadcast from AnnoncePublicatorService on upload success also leads to
 * refreshView. That receiver is registered in onStart and unregistered in onDestroy. The options
 * menu offers edit, which opens AnnonceActivity for a result, and disable, which opens a dialog.
 * endPromotion stops a promotion on the server behind a progress dialog and then reloads the ad.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.api.ApiClient;
import app.api.callback.BaseObserver;
import app.api.callback.ResultCallback;
import app.databinding.AnnonceDetailBinding7;
import app.ui.dialog.AnnonceDisableDialog;
import app.ui.dialog.ProgressDialog;
import app.ui.dialog.PromotionDialog;
import app.ui.dialog.ShareDialogFragment;
import app.ui.listeners.ImagePreviewClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PromotionClickListener;
import app.ui.listeners.PromotionEndClickListener;
import app.ui.listeners.UserAnnonceDetailClickListener;
import app.ui.listeners.UserAnnonceDisableClickListener;
import app.binding.UiUtils;
import app.binding.EventTracker;


import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.service.AnnoncePublicatorService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Annonce Detail screen.
 */
public class UserAnnonceDetailActivity extends PlayServicesCheckActivity implements PromotionDialog.PromotionListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Request code passed to startActivityForResult when the edit screen is opened from the menu.
     */
    public static int REQUEST_EDIT = 2000;

    public Annonce annonce;
    public AnnonceDetailBinding7 binding;


    /**
     * Handles an upload-success broadcast by replacing the shown ad with the one in its
     * "_annonce_extra" extra. It then calls refreshView, which also triggers a server reload. A
     * broadcast with no action, another action or a null extra changes nothing.
     */
    public final BroadcastReceiver annonceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals(AnnoncePublicatorService.uploadSuccessAction)) {
                Annonce _annonce = (Annonce) intent.getSerializableExtra("_annonce_extra");
                if (_annonce != null) {
                    annonce = _annonce;
                    refreshView();
                }
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_annonce_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UiUtils.resetStatusBar(this);

        UiUtils.setLightStatusBar(this);
        UiUtils.tintNavigationIcon(toolbar);
        Intent intent = getIntent();

        // With no "annonce" extra there is nothing to show, so the screen closes before any list
        // or button is wired and annonce stays null.
        if (intent == null || !intent.hasExtra("annonce")) {
            finish();
            return;
        }

        annonce = (Annonce) intent.getSerializableExtra("annonce");

        // Nested scrolling is turned off on both lists so that they scroll with the enclosing page
        // rather than on their own.
        binding.photosList.setNestedScrollingEnabled(false);
        binding.similarList.setNestedScrollingEnabled(false);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this, 0, 1);
        binding.similarList.setLayoutManager(layoutManager);

        binding.contactButton.setOnClickListener(new PromotionClickListener(this));
        binding.saveButton.setOnClickListener(new UserAnnonceDisableClickListener(this));
        binding.shareButton.setOnClickListener(new PromotionEndClickListener(this));

        // The extra's data is bound first so the screen is filled immediately. The network refresh
        // that refreshView starts then replaces it.
        refreshView();

        // When the intent carries "_share" set to true, the share dialog opens at once over the
        // detail screen.
        if (intent.hasExtra("_share") && intent.getBooleanExtra("_share", false))
            ShareDialogFragment.newInstance(annonce, getSupportFragmentManager());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_user_annonce_detail, menu);
        MenuItem item = menu.findItem(R.id.action_disable);
        // The disable action is shown only for an ad that is currently online. The menu reads
        // annonce here, when it is built.
        if (!annonce.isOnline) {
            item.setVisible(false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart. Receivers are held by the LocalBroadcastManager
        // singleton, so they must be removed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(annonceReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();

        } else if (id == R.id.action_edit) {

            // Each menu action logs an event before it acts. The event holds the source and target
            // class simple names, the ad id and an action key.
            EventTracker.track(
                    UserAnnonceDetailActivity.class.getSimpleName(),
                    AnnonceActivity.class.getSimpleName(),
                    annonce.id,
                    "edit_ad"
            );

            Intent intentEdit = new Intent(this, AnnonceActivity.class);
            intentEdit.putExtra("annonce", annonce);
            // The edit screen receives the ad as currently held, including any copy the server has
            // already sent back.
            startActivityForResult(intentEdit, REQUEST_EDIT);

        } else if (id == R.id.action_disable) {

            EventTracker.track(
                    UserAnnonceDetailActivity.class.getSimpleName(),
                    AnnonceDisableDialog.class.getSimpleName(),
                    annonce.id,
                    "disable_ad"
            );

            AnnonceDisableDialog.show(annonce, getSupportFragmentManager());
        }
        // True is returned for every item, including unrecognised ones, so super never handles
        // them here.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens in onStart, so uploads that finish while this screen is started
        // refresh it.
        IntentFilter intentFilter = new IntentFilter(AnnoncePublicatorService.uploadSuccessAction);
        LocalBroadcastManager.getInstance(this).registerReceiver(annonceReceiver, intentFilter);
    }

    /**
     * Fetches the ad by its current id. On success, it replaces the field, rebinds the view and
     * rebuilds the image slideshow, but only while the activity is not finishing and the binding
     * exists. Loading and error callbacks are empty, so a failed request leaves the previous data
     * on screen.
     */
    public final void loadAnnonce() {

        ResultCallback<Annonce> singleResultCallback = new ResultCallback<Annonce>() {
            @Override
            public void onLoading(boolean loading) {

            }

            @Override
            public void onNext(Annonce result) {
                annonce = result;
                if (!isFinishing()) {
                    if (binding != null) {
                        binding.setAnnonce(annonce);
                        UiUtils.setupAutoSlideshow(UserAnnonceDetailActivity.this, annonce.getImageSliders(), new ImagePreviewClickListener(UserAnnonceDetailActivity.this));
                    }
                }
            }

            @Override
            public void onError(String message) {

            }
        };
        ApiClient.annonceApi().getAnnonce(annonce.id).enqueue(new ResultCallbackAdapter<>(singleResultCallback));
    }

    /**
     * Each call costs one network request, because the data is bound immediately and then
     * loadAnnonce is called. The title is set from annonce.name before the binding is updated.
     */
    public final void refreshView() {
        if (!isFinishing()) {
            if (binding != null) {
                setTitle(annonce.name);
                binding.setAnnonce(annonce);
                loadAnnonce();
            }
        }
    }

    /**
     * Called when the promotion dialog is dismissed. The ad is reloaded so the screen reflects any
     * change the dialog made.
     */
    @Override
    public void onDismissed() {
        loadAnnonce();
    }

    public void endPromotion() {

        // When offline, a connection error with a retry listener is shown and no request is sent.
        if (!Application.isOnline()) {
            UiUtils.showConnectionError(binding.getRoot(), new UserAnnonceDetailClickListener(this));
            return;
        }

        EventTracker.track(
                UserAnnonceDetailActivity.class.getSimpleName(),
                ProgressDialog.class.getSimpleName(),
                annonce.id,
                "end_ad_promotion"
        );
        // The progress dialog is shown before the request. onLoading dismisses it whatever the
        // flag value, and any exception from dismiss is ignored.
        ProgressDialog progressDialog = ProgressDialog.showDialog(getSupportFragmentManager());
        BaseObserver<Boolean> promotionBaseObserver = new BaseObserver<Boolean>() {

            @Override
            public void onNext(Boolean result) {
                UiUtils.showToast(UserAnnonceDetailActivity.this, "La promotion sur cette annonce à été arrêter avec succès!");
                // After a successful stop, the ad is reloaded so its promotion state on screen
                // matches the server.
                loadAnnonce();
            }

            @Override
            public void onError(String error) {
                UiUtils.showToast(UserAnnonceDetailActivity.this, "Une erreur s'est produite, veuillez réesayer plus tard.");

            }

            @Override
            public void onLoading(boolean loading) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }
        };

        ApiClient.annonceApi().stopPromotion(annonce.id).enqueue(new ResultCallbackAdapter<>(promotionBaseObserver));
    }
}
