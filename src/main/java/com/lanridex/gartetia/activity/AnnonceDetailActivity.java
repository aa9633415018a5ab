/*
 * Shows one listing in a collapsing-toolbar detail screen, starting from a serialized listing, a
 * listing id or a deep-link URI in the launching intent. onCreate wires click listeners to the
 * binding's views and then picks one source. A passed listing is bound at once. An id or URI
 * starts a fetch whose success stores the listing in the annonce field and calls bindAnnonce.
 * bindAnnonce fills the binding, records the listing in the recent store on a background thread
 * and calls loadAnnonceDetails, which refetches the listing by id. While that refetch runs,
 * isLoading makes sharing and offers show a wait toast instead of acting.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import timber.log.Timber;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.api.ApiClient;
import app.api.callback.RecentAnnonceStore;
import app.api.callback.RecentAnnonceUpdater;
import app.api.callback.ResultCallback;
import app.databinding.AnnonceDetailBinding2;
import app.ui.dialog.OfferDialog;
import app.ui.dialog.ProgressDialog;
import app.ui.dialog.PromotionDialog;
import app.ui.dialog.ShareDialogFragment;
import app.ui.dialog.SignalAnnonceFragment;
import app.ui.listeners.AnnonceCheckoutClickListener;
import app.ui.listeners.AnnonceCheckoutClickListener2;
import app.ui.listeners.AnnonceDetailClickListener;
import app.ui.listeners.AnnonceDetailClickListener2;
import app.ui.listeners.AnnonceDetailPostClickListener;
import app.ui.listeners.AnnonceDetailRefreshClickListener;
import app.ui.listeners.AnnonceDetailRunnable;
import app.ui.listeners.AnnonceDetailShareClickListener;
import app.ui.listeners.AnnonceDialogClickListener;
import app.ui.listeners.AnnonceFavoriteClickListener;
import app.ui.listeners.StateHelpClickListener;
import app.ui.listeners.AnnonceImageClickListener2;
import app.ui.listeners.PromoteAdClickListener;
import app.ui.listeners.AnnonceItemClickListener;
import app.ui.listeners.AnnonceItemClickListener2;
import app.ui.listeners.AnnonceMenuItemListener;
import app.ui.listeners.AnnonceMessageClickListener;
import app.ui.listeners.AnnonceOfferCallback;
import app.ui.listeners.AnnonceOfferClickListener;
import app.ui.listeners.AnnonceOffersClickListener;
import app.ui.listeners.AnnonceOpenDialogClickListener;
import app.ui.listeners.AnnonceRefreshClickListener;
import app.ui.listeners.AnnonceReloadClickListener;
import app.ui.listeners.AnnonceRetryClickListener;
import app.ui.listeners.AnnonceDetailScrollListener;
import app.ui.listeners.AnnonceSecurityClickListener;
import app.ui.listeners.AnnonceShareClickListener2;
import app.ui.listeners.AnnonceUserFollowCallback;
import app.ui.listeners.AuthorProfileClickListener;
import app.ui.listeners.DiscussClickListener;
import app.ui.listeners.DisableAdClickListener;
import app.ui.listeners.OfferHelpClickListener;
import app.ui.listeners.OfferReceivedHelpClickListener;
import app.ui.listeners.PaymentHelpClickListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.ui.listeners.PostProductClickListener;
import app.ui.listeners.SafetyRuleClickListener;
import app.user.profile.UserProfileContract;
import app.binding.Analytics;
import app.binding.UiUtils;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.Annonce;
import com.lanridex.gartetia.model.User;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * onSignalSent and onDismissed implement the two dialog listener interfaces declared here.
 */
public class AnnonceDetailActivity extends PlayServicesCheckActivity implements SignalAnnonceFragment.SignalListener, PromotionDialog.PromotionListener {

    public static final int DEFAULT_VALUE = 0;

    public final List<Annonce> annonceList = new ArrayList<>();
    public AnnonceDetailBinding2 annonceBinding;
    public Annonce annonce;
    /**
     * When true, the bottom bar has been translated down by twice its height. When false, it sits
     * at its laid-out position.
     */
    public boolean isBottomBarVisible = false;
    /**
     * Registered in onCreate with UserProfileContract; its result goes to
     * AnnonceUserFollowCallback, and launching it takes a User.
     */
    public ActivityResultLauncher<User> loginLauncher;
    /**
     * Set at the start of loadAnnonceDetails and cleared in its onLoading callback; shareAnnonce
     * and showOfferDialog refuse to act while it is true.
     */
    public boolean isLoading = false;

    /**
     * With only this extra, onCreate fetches the listing by id and wires the retry button to fetch
     * the same id again.
     */
    public static Intent newIntentById(Context context, long annonceId) {
        Intent intent = new Intent(context, AnnonceDetailActivity.class);
        intent.putExtra("_annonce_id", annonceId);
        return intent;
    }

    /**
     * The listing travels as a Serializable extra. onCreate checks this extra before the id one
     * and binds it without waiting for the network.
     */
    public static Intent newIntentByAnnonce(Context context, Annonce annonce) {
        Intent intent = new Intent(context, AnnonceDetailActivity.class);
        intent.putExtra("_annonce", annonce);
        return intent;
    }

    public final void setBottomBarVisible(boolean isVisible) {
        // These two early returns skip the animation when the state would not change, so repeated
        // calls with the same value do not restart it.
        if (isBottomBarVisible && isVisible) return;
        if (!isBottomBarVisible && !isVisible) return;
        isBottomBarVisible = isVisible;
        // For a 56 px bar, passing true animates translationY to 112; passing false animates it
        // back to 0.
        int translation = isVisible ? annonceBinding.bottomNavigation.getHeight() * 2 : 0;
        annonceBinding.bottomNavigation.animate().translationY(translation).setStartDelay(100).setDuration(300).start();
    }

    /**
     * Follow annonce author
     */
    public void followAuthor() {
        // Returns silently when no listing or no author is loaded, so the fetching flag is never
        // set in those cases.
        if (annonce == null) return;
        User user = annonce.user;
        if (user == null) return;
        // Marks the author as busy for bound views; onLoading clears it whatever value it
        // receives.
        user.setFetching(true);
        // The request uses the listing's userId field, not the id on the nested user object.
        long userId = annonce.userId;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                User result = (User) o;
                // The callback reads the annonce field when the response arrives, so it updates
                // whichever listing is current at that moment.
                annonce.user.setFollowing(result.following);
                annonce.user.setFollowerCount(result.followerCount);
            }

            @Override
            public void onError(String message) {
                UiUtils.showToast(AnnonceDetailActivity.this, "Un probleme est survenu, veuillez reessayer");
            }

            @Override
            public void onLoading(boolean isLoading) {
                annonce.user.setFetching(false);
            }
        };
        ApiClient.profileApi().followUser(userId)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    /*
     * Load Annonce from url Link
     */
    public void loadAnnonceFromUrl(String linkUrl) {
        // Hides content, media and both bars and shows only the loading bar until the response
        // decides what to restore.
        annonceBinding.loadingBar.setVisibility(View.VISIBLE);
        annonceBinding.contentLayout.setVisibility(View.GONE);
        annonceBinding.divider.setVisibility(View.GONE);
        annonceBinding.mediaContainer.setVisibility(View.GONE);

        annonceBinding.bottomNavigation.setVisibility(View.GONE);
        annonceBinding.bottomAppBar.setVisibility(View.GONE);

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                Annonce result = (Annonce) o;
                // Success replaces the listing and binds it, and binding then starts a second
                // fetch by id through loadAnnonceDetails.
                annonce = result;
                bindAnnonce();
            }

            @Override
            public void onError(final String message) {
                Timber.e(message);
                // On error only the divider is made visible; content and bars stay hidden from the
                // start of the load.
                annonceBinding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean isLoading) {
                // The loading bar always goes away here, but content, media and bars come back
                // only when the callback passes true.
                annonceBinding.loadingBar.setVisibility(View.GONE);
                if (isLoading) {
                    annonceBinding.contentLayout.setVisibility(View.VISIBLE);
                    annonceBinding.mediaContainer.setVisibility(View.VISIBLE);
                    annonceBinding.bottomNavigation.setVisibility(View.VISIBLE);
                    annonceBinding.bottomAppBar.setVisibility(View.VISIBLE);
                }
            }
        };

        ApiClient.annonceApi().getAnnonceByUrl(linkUrl)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    /*
     * Load Annonce details
     */
    public final void loadAnnonceById(long annonceId) {
        // Same flow as loadAnnonceFromUrl except that the listing is requested by its numeric id.
        annonceBinding.loadingBar.setVisibility(View.VISIBLE);
        annonceBinding.contentLayout.setVisibility(View.GONE);
        annonceBinding.divider.setVisibility(View.GONE);
        annonceBinding.mediaContainer.setVisibility(View.GONE);

        annonceBinding.bottomNavigation.setVisibility(View.GONE);
        annonceBinding.bottomAppBar.setVisibility(View.GONE);

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                Annonce result = (Annonce) o;
                annonce = result;
                bindAnnonce();
            }

            @Override
            public void onError(final String message) {
                Timber.e(message);
                annonceBinding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoading(boolean isLoading) {
                annonceBinding.loadingBar.setVisibility(View.GONE);
                if (isLoading) {
                    annonceBinding.contentLayout.setVisibility(View.VISIBLE);
                    annonceBinding.mediaContainer.setVisibility(View.VISIBLE);
                    annonceBinding.bottomNavigation.setVisibility(View.VISIBLE);
                    annonceBinding.bottomAppBar.setVisibility(View.VISIBLE);
                }
            }
        };

        ApiClient.annonceApi().getAnnonce(annonceId)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    /**
     * Requires a non-null annonce, because its id is read before the request is sent.
     */
    public final void loadAnnonceDetails() {
        isLoading = true;
        // The binding's isFavorite variable is held true for the duration of this request and
        // reset in onLoading.
        annonceBinding.setIsFavorite(true);

        long adId = annonce.id;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onNext(Object o) {
                Annonce result = (Annonce) o;
                // The fetched copy replaces the current listing, so later reads of annonce see the
                // server's fields.
                annonce = result;
                annonceBinding.setAnnonce(annonce);
                if (annonce != null) {
                    annonceBinding.likeButton.setChecked(annonce.liked, true);
                    annonceBinding.likeButton.setOnClickListener(new AnnonceFavoriteClickListener(AnnonceDetailActivity.this));
                }
                UiUtils.setupAutoSlideshow(AnnonceDetailActivity.this, findViewById(R.id.pager), findViewById(R.id.page_indicator), annonce.getImageSliders(),
                        new AnnonceImageClickListener2(AnnonceDetailActivity.this));
                // Annonce metas
                if (!annonce.annonceMetas.isEmpty()) {
                    annonceBinding.similarList.setVisibility(View.VISIBLE);
                    annonceBinding.similarList.setNestedScrollingEnabled(false);
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(AnnonceDetailActivity.this, FlexDirection.ROW, FlexWrap.WRAP);
                    annonceBinding.similarList.setLayoutManager(flexboxLayoutManager);
                }
                // With a true "_share" extra the share dialog opens after each successful refetch,
                // including the ones started by onDismissed.
                if (getIntent().hasExtra("_share") && getIntent().getBooleanExtra("_share", false)) {
                    ShareDialogFragment.newInstance(annonce, getSupportFragmentManager());
                }
            }

            @Override
            public void onError(final String message) {
                // Shows a connection error on the scroll view whose action runs the refresh
                // listener.
                UiUtils.showConnectionError(annonceBinding.scrollView, new AnnonceDetailRefreshClickListener(AnnonceDetailActivity.this));
            }

            @Override
            public void onLoading(boolean isLoading) {
                annonceBinding.setIsFavorite(false);
                // Qualified with the activity, because the callback's parameter of the same name
                // would otherwise be assigned.
                AnnonceDetailActivity.this.isLoading = false;
            }
        };

        ApiClient.annonceApi().getAnnonce(adId)
                .enqueue(new ResultCallbackAdapter<>(callback));
    }

    /**
     * Requires a non-null annonce, since it reads userId and name before any check.
     */
    public final void bindAnnonce() {
        annonceBinding.setAnnonce(annonce);
        // The listing counts as owned when its author id equals the id of the logged-in session.
        annonceBinding.setIsOwned((annonce.userId == Application.getSessionId()));
        annonceBinding.collapsingToolbar.setTitle(annonce.name);

        annonceBinding.imagesList.setNestedScrollingEnabled(false);
        annonceBinding.tagsList.setNestedScrollingEnabled(false);

        annonceBinding.tagsList.setOnItemClickListener(new AnnonceItemClickListener2(this));
        annonceBinding.scrollView.setOnScrollChangeListener(new AnnonceDetailScrollListener(this));
        // Each call creates a new single-thread executor so the recent-listing store is written
        // off the main thread.
        Executors.newSingleThreadExecutor().execute(new RecentAnnonceUpdater(new RecentAnnonceStore(), this, annonce));
        loadAnnonceDetails();
        if (annonce != null) {
            // The no-argument Handler posts to the looper of the calling thread, and the runnable
            // runs one second later.
            new Handler().postDelayed(new AnnonceDetailRunnable(this), 1000);
        }
    }

    public final void shareAnnonce() {
        if (annonce == null || isLoading) {
            UiUtils.showToast(this, "Veuillez patienter pendant le chargment....");
            return;
        }
        ShareDialogFragment.newInstance(annonce, getSupportFragmentManager());
    }

    public void showOfferDialog() {
        if (annonce == null || isLoading) {
            UiUtils.showToast(this, "Veuillez patienter pendant le chargment....");
            return;
        }
        // Logged-in users get a progress dialog, which is handed to the offer callback along with
        // the offer-check request; others are sent to LoginActivity instead.
        if (Application.isLoggedIn()) {
            ProgressDialog dialog = new ProgressDialog();
            dialog.show(getSupportFragmentManager(), dialog.getTag());
            Analytics.logEvent(AnnonceDetailActivity.this.getClass().getSimpleName(),
                    OfferDialog.class.getSimpleName(), annonce.id, "show_offer_amount_dialog");
            long annonceId = annonce.id;
            AnnonceOfferCallback callback = new AnnonceOfferCallback(AnnonceDetailActivity.this, dialog);
            ApiClient.profileApi().checkAnnonceOffer(annonceId)
                    .enqueue(new ResultCallbackAdapter<>(callback));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onSignalSent() {
        UiUtils.showSnackbar(findViewById(android.R.id.content),
                getString(R.string.signalement_done));
    }

    @Override
    public void onDismissed() {
        // Refetches the listing whenever the dialog reporting this event is dismissed.
        loadAnnonceDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        annonceBinding = DataBindingUtil.setContentView(this, R.layout.activity_annonce_detail);
        setSupportActionBar(annonceBinding.toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Navigation Icon Color
        annonceBinding.toolbar.getNavigationIcon()
                .setColorFilter(annonceBinding.toolbar.getContext()
                        .getResources().getColor(R.color.grey_60), PorterDuff.Mode.SRC_ATOP);

        // Transition Name of Views
        annonceBinding.mediaContainer.setTransitionName("image");
        // These names must match the transition names used by any screen that starts this one with
        // a shared-element transition.
        annonceBinding.addressText.setTransitionName("name");
        annonceBinding.dateText.setTransitionName("price");
        annonceBinding.yearText.setTransitionName("discount_price");

        annonceBinding.reportButton.setOnClickListener(new AnnonceMessageClickListener(this));
        annonceBinding.chatButton.setOnClickListener(new AnnonceMessageClickListener(this));
        annonceBinding.mapButton.setOnClickListener(new DiscussClickListener(this));

        annonceBinding.backButton.setOnClickListener(new AnnonceDetailShareClickListener(this));
        annonceBinding.shareButton.setOnClickListener(new AnnonceCheckoutClickListener(this));
        annonceBinding.priceText.setOnClickListener(new AnnonceCheckoutClickListener2(this));
        annonceBinding.menuButton.setOnClickListener(new AnnonceShareClickListener2(this));
        annonceBinding.favoriteButton.setOnClickListener(new AnnonceDialogClickListener(this));
        annonceBinding.editButton.setOnClickListener(new AnnonceDetailPostClickListener(this));
        annonceBinding.publishButton.setOnClickListener(new AnnonceOpenDialogClickListener(this));

        annonceBinding.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.grey900));
        annonceBinding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.transparent));
        annonceBinding.bottomNavigation.setOnItemSelectedListener(new AnnonceMenuItemListener(this));
        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it is called in onCreate.
        loginLauncher = registerForActivityResult(new UserProfileContract(), new AnnonceUserFollowCallback(this));
        annonceBinding.sellerCard.setOnClickListener(new AuthorProfileClickListener(this));
        annonceBinding.reserveButton.setOnClickListener(new AnnonceRetryClickListener(this));
        annonceBinding.renewButton.setOnClickListener(new AnnonceReloadClickListener(this));
        // Stays hidden until loadAnnonceDetails finds listing metas.
        annonceBinding.similarList.setVisibility(View.GONE);

        annonceBinding.contactButton.setOnClickListener(new AnnonceOffersClickListener(this));
        annonceBinding.titleText.setOnClickListener(new AnnonceRefreshClickListener(this));
        annonceBinding.priceNoteText.setOnClickListener(new PromoteAdClickListener(this));
        annonceBinding.phoneButton.setOnClickListener(new DisableAdClickListener(this));
        annonceBinding.emailButton.setOnClickListener(new PostProductClickListener(this));
        annonceBinding.boostButton.setOnClickListener(new AnnonceOfferClickListener(this));

        annonceBinding.conditionText.setOnClickListener(new StateHelpClickListener(this));

        annonceBinding.photo21.setOnClickListener(new PaymentHelpClickListener(this));
        annonceBinding.photo1.setOnClickListener(new OfferHelpClickListener(this));
        annonceBinding.titleLabel.setOnClickListener(new OfferReceivedHelpClickListener(this));
        annonceBinding.photo23.setOnClickListener(new SafetyRuleClickListener(this));
        annonceBinding.subtitleLabel.setOnClickListener(new AnnonceSecurityClickListener(this));

        annonceBinding.callbackButton.setOnClickListener(new AnnonceDetailClickListener2(this));
        // The like button draws its shine animation over this activity.
        annonceBinding.likeButton.init(this);

        setTitle("");
        // Intent sources are tried in order: a serialized listing, then an id, then URI data. With
        // none of them the activity finishes.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        if (intent.hasExtra("_annonce")) {
            annonce = (Annonce) intent.getSerializableExtra("_annonce");
            bindAnnonce();
            return;
        }

        if (intent.hasExtra("_annonce_id")) {
            // Without a long under this key the id defaults to -1, and that value is still sent to
            // the server.
            long annonceId = intent.getLongExtra("_annonce_id", -1);
            findViewById(R.id.btn_retry).setOnClickListener(new AnnonceItemClickListener(this, annonceId));
            loadAnnonceById(annonceId);
            return;
        }

        if (intent.getData() != null) {
            Uri data = intent.getData();
            // Only the path of the incoming URI is kept and appended to a fixed host, so its query
            // and fragment are dropped.
            String annonceUrl = "https://www.listings.example" + data.getPath();
            findViewById(R.id.btn_retry).setOnClickListener(new AnnonceDetailClickListener(this, annonceUrl));
            loadAnnonceFromUrl(annonceUrl);
            return;
        }

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_annonce_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but does not return, so the later item checks still run, and
        // every item reports itself as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.action_search) {
            Analytics.logEvent(AnnonceDetailActivity.this.getClass().getSimpleName(),
                    SearchActivity.class.getSimpleName(), annonce != null ? annonce.id : null, "show_search_specific_ad");
            startActivity(new Intent(AnnonceDetailActivity.this, SearchActivity.class));
        }
        if (item.getItemId() == R.id.action_share) {
            Analytics.logEvent(AnnonceDetailActivity.this.getClass().getSimpleName(),
                    "show_share_dialog", annonce != null ? annonce.id : null, "show_share_dialog");
            shareAnnonce();
        }
        return true;
    }
}
