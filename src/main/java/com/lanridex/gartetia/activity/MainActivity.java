/*
 * Runs the main screen: a bottom bar bound to the navigation host, badges on the message, offer
 * and account items, and an add button that morphs into a card of posting choices. onCreate either
 * sends a first launch to the wizard and stops, or subscribes to push topics by account type,
 * wires views and listeners, and asks for an app-update check. For logged-in users it also
 * observes user meta, schedules message loading, attaches a socket observer and may fetch a sell
 * advice. It may then show an invitation dialog. The shared UserViewModel's userMeta is reloaded
 * on resume and on incoming-message events, and lowered when a dialog's unread count is reported.
 */
package com.lanridex.gartetia.activity;

import app.api.ResultCallbackAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.transition.TransitionManager;

import app.api.ApiClient;
import app.binding.AppUpdateCallback;
import app.binding.PreferenceHelper;
import app.binding.UiUtils;
import app.messaging.SubscribeAllTopicsListener;
import app.messaging.SubscribeParticulierListener;
import app.messaging.SubscribeProListener;
import app.ui.dialog.AnnonceDetailCallback;
import app.ui.dialog.InvitationDialogFragment;
import app.ui.extras.DialogArg;
import app.ui.extras.MessageItemArg;
import app.ui.listeners.BackClickListener;
import app.ui.listeners.StoryResultCallback;
import app.ui.listeners.MainAnnonceClickListener;
import app.ui.listeners.MainCreateStoryClickListener;
import app.ui.listeners.MainFilterClickListener;
import app.ui.listeners.MainPostProductClickListener;
import app.ui.listeners.UserMetaObserver;
import app.ui.listeners.NavDestinationChangedListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.transition.MaterialContainerTransform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageDialog;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;
import com.lanridex.gartetia.service.MessageSocketClient;
import com.lanridex.gartetia.service.worker.MessageLoaderWorker;
import com.onesignal.OneSignal;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class MainActivity extends PlayServicesCheckActivity {

    /**
     * Bound to the navigation controller in onCreate; its three badges are created and styled
     * there.
     */
    public BottomNavigationView bottomBar;

    public BadgeDrawable messageBadge;

    public BadgeDrawable offerBadge;

    public BadgeDrawable accountBadge;

    /**
     * The add button; besides opening the choices card, it is the end view the card collapses back
     * into on back.
     */
    public View fabAdd;

    /**
     * Shade shown behind the choices card; back and its own click listener dismiss it.
     */
    public View backDrop;

    public FrameLayout rootView;

    /**
     * Card of posting choices; while it is visible, back collapses it instead of leaving the
     * screen.
     */
    public View contactCard;

    /**
     * Obtained from a provider owned by Application.instance rather than this activity, so the
     * same instance outlives the activity and is shared with other users of that owner.
     */
    public UserViewModel viewModel;

    /**
     * Registered in onCreate, since result launchers must be registered before the activity
     * starts; results go to StoryResultCallback.
     */
    public ActivityResultLauncher<Intent> storyLauncher;

    /**
     * Bottom-bar item id to color resource, filled in onCreate: home maps to colorPrimaryDark and
     * the other four items to white.
     */
    public final Map<Integer, Integer> colorByItemId = new HashMap<>();

    public static final int DEFAULT_COLOR_INDEX = 0;

    /**
     * Builds the reveal transition over rootView lasting 500 ms; in picks the enter direction and
     * otherwise the return direction. rootView must already be assigned, so call this only after
     * onCreate has found it.
     */
    public final MaterialContainerTransform createTransition(boolean in) {
        MaterialContainerTransform transition = new MaterialContainerTransform();
        transition.setTransitionDirection(in ? MaterialContainerTransform.TRANSITION_DIRECTION_ENTER
                : MaterialContainerTransform.TRANSITION_DIRECTION_RETURN);
        // The transform is drawn over rootView, so the morph between card and button is not
        // clipped by either view's parent.
        transition.setDrawingViewId(rootView.getId());
        transition.setDuration(500L);
        return transition;
    }

    @Override
    public void onBackPressed() {
        if (contactCard != null && contactCard.getVisibility() == View.VISIBLE) {
            final View dialog = contactCard;
            View target = fabAdd;
            MaterialContainerTransform circularRevealTransition = createTransition(false);
            circularRevealTransition.setStartView(dialog);
            circularRevealTransition.setEndView(target);
            circularRevealTransition.addTarget(target);
            // The delayed transition must begin before the visibility changes below, so it
            // captures the visible card as the start state and animates to the visible button.
            TransitionManager.beginDelayedTransition(rootView, circularRevealTransition);
            target.setVisibility(View.VISIBLE);
            dialog.setVisibility(View.INVISIBLE);
            backDrop.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window and to every view
        // inflated afterwards.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        colorByItemId.put(R.id.action_home, R.color.colorPrimaryDark);
        colorByItemId.put(R.id.action_offer, R.color.white);
        colorByItemId.put(R.id.action_feed, R.color.white);
        colorByItemId.put(R.id.action_message, R.color.white);
        colorByItemId.put(R.id.action_account, R.color.white);

        // The application-owned provider means this view model also survives when the activity is
        // recreated.
        viewModel = new ViewModelProvider(
                Application.instance,
                SingletonAppViewModelFactory.getInstance()
        ).get(UserViewModel.class);
        UiUtils.setLightStatusBar(this);

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        // A missing first_launch flag counts as a first launch; the cleared task leaves no way
        // back here, and the early return skips all setup below, including EventBus registration.
        if (preferenceHelper.getBoolean("first_launch", true)) {
            Intent intent = new Intent(this, WizardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        UiUtils.setLightStatusBar(this);
        // Every device joins the alldevices topic; below, a stored user adds a pro or particulier
        // topic and tag, and with no stored user neither is added.
        FirebaseMessaging.getInstance().subscribeToTopic("alldevices").addOnCompleteListener(SubscribeAllTopicsListener.instance);
        OneSignal.sendTag("type_compte", "alldevices");
        Context context = Application.instance;
        if (context != null) {
            User user = PreferenceHelper.getInstance(context).getUser();
            if (user != null) {
                if (user.isPro) {
                    FirebaseMessaging.getInstance().subscribeToTopic("allpro").addOnCompleteListener(SubscribeProListener.instance);
                    OneSignal.sendTag("is_pro", "1");
                } else {
                    FirebaseMessaging.getInstance().subscribeToTopic("allparticulier").addOnCompleteListener(SubscribeParticulierListener.instance);
                    OneSignal.sendTag("is_particulier", "1");
                }
            }
        }

        bottomBar = findViewById(R.id.bottom_bar);
        messageBadge = bottomBar.getOrCreateBadge(R.id.action_message);
        UiUtils.applyCardStyle(this, messageBadge);
        offerBadge = bottomBar.getOrCreateBadge(R.id.action_offer);
        UiUtils.applyCardStyle(this, offerBadge);
        accountBadge = bottomBar.getOrCreateBadge(R.id.action_account);
        UiUtils.applyCardStyle(this, accountBadge);

        // The cast assumes nav_host_fragment is a NavHostFragment; any other fragment there throws
        // ClassCastException.
        final NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        final NavController navController = hostFragment.getNavController();
        // The bar selects destinations and follows them; the controller holds the bar weakly.
        NavigationUI.setupWithNavController(bottomBar, navController);
        // Added after the bar is bound, so the listener sees the same destinations the bar
        // selects.
        navController.addOnDestinationChangedListener(new NavDestinationChangedListener(this));

        fabAdd = findViewById(R.id.fab_add);
        fabAdd.setOnClickListener(new MainFilterClickListener(this));
        // The button's id, as a string, serves as its transition name so the container transform
        // can match it to the card.
        fabAdd.setTransitionName(String.valueOf(fabAdd.getId()));
        backDrop = findViewById(R.id.back_drop);

        rootView = findViewById(R.id.root_view);

        // post choices
        contactCard = findViewById(R.id.contact_card);
        // Backdrop clicks go to BackClickListener, and the two cards below open their own flows.
        backDrop.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.card_post_product).setOnClickListener(new MainPostProductClickListener(this));

        storyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StoryResultCallback(this));
        findViewById(R.id.card_post_story).setOnClickListener(new MainCreateStoryClickListener(this));

        findViewById(R.id.card_post_annonce).setOnClickListener(new MainAnnonceClickListener(this));

        // User meta is only observed when logged in; when logged out, loads from onResume and the
        // EventBus events reach no observer here.
        if (Application.isLoggedIn()) {
            viewModel.userMeta.observe(this, new UserMetaObserver(this));
        }

        // The update callback holds the activity weakly, so a pending request does not keep a
        // finished activity alive.
        WeakReference<MainActivity> appActivityWeakReference = new WeakReference<MainActivity>(this);
        Call call = ApiClient.profileApi().getAppUpdate();
        call.enqueue(new AppUpdateCallback(appActivityWeakReference));

        if (Application.isLoggedIn()) {
            MessageLoaderWorker.schedulePeriodic(this);
            getLifecycle().addObserver(new MessageSocketClient());
        }

        //Sell Advice
        if (Application.isLoggedIn()) {
            PreferenceHelper helper = PreferenceHelper.getInstance(this);
            // sellAdvice defaults to 0 and a missing lastSellTime defaults to now, giving an
            // elapsed time of 0 days.
            long hasCompendiumBeenHidden = helper.getLong("sellAdvice", 0L);
            long lastSellTime = System.currentTimeMillis();
            long lastSellTimeInMillis = lastSellTime - helper.getLong("lastSellTime", lastSellTime);
            long lastSellDiff = TimeUnit.MILLISECONDS.toDays(lastSellTimeInMillis);
            // Value 1 never requests; value 0 always requests; any other value requests only after
            // more than 3 whole days. toDays truncates, so 3.9 days counts as 3 and is skipped,
            // while 4 days passes.
            if ((lastSellDiff > 3L || hasCompendiumBeenHidden == 0L) && hasCompendiumBeenHidden != 1L) {
                WeakReference<MainActivity> activityWeakReference = new WeakReference<MainActivity>(this);
                AnnonceDetailCallback callback = new AnnonceDetailCallback(activityWeakReference);
                ApiClient.publicProfileApi().getSellAnnonce().enqueue(new ResultCallbackAdapter<>(callback));
            }
        }

        // Invitation
        long invitationTrigger = 432000000L;
        // 432000000 ms is 5 days. On the first run isFirst is false, so the due time is set to now
        // plus 5 days and the flag is set, so this happens once.
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        PreferenceHelper helper1 = PreferenceHelper.getInstance(this);
        if (!helper1.getBoolean("isFirst", false)) {
            helper1.putLong("oneWeekTimeLater", System.currentTimeMillis() + invitationTrigger);
            helper1.putBoolean("isFirst", true);
        }
        long invitationDayTime = System.currentTimeMillis();
        long invitationTimeInMillis = invitationDayTime - helper.getLong("oneWeekTimeLater", 0L);
        // now minus due is truncated to whole days, so the dialog needs at least one full day past
        // due. For example, due at day 5: day 5.5 gives 0 and is skipped, day 6 gives 1 and shows.
        // Before the due time the value is 0 or negative.
        long invitationDayDiff = TimeUnit.MILLISECONDS.toDays(invitationTimeInMillis);
        WeakReference<MainActivity> activityWeakReference = new WeakReference<MainActivity>(this);
        if (invitationDayDiff >= 1 && activityWeakReference.get() != null &&
                !activityWeakReference.get().isFinishing()) {
            // Showing the dialog pushes the due time 5 days ahead, so the next show comes at least
            // 6 days later.
            helper.putLong("oneWeekTimeLater", System.currentTimeMillis() + invitationTrigger);
            FragmentManager fm = activityWeakReference.get().getSupportFragmentManager();
            InvitationDialogFragment dialogFragment = new InvitationDialogFragment();
            dialogFragment.show(fm, dialogFragment.getTag());
        }

        // Registration is the last step, after every early return; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onIncommingMessageEvent(MessageItemArg arg) {
        // Any incoming message reloads user meta, so userMeta observers get fresh counts.
        viewModel.loadUserMeta();
    }

    @Subscribe
    public void onUpdateMessageEvent(DialogArg event) {
        UserViewModel viewModel = this.viewModel;
        MessageDialog dialog = event.dialog;
        UserMeta meta = viewModel.userMeta.getValue();
        if (meta != null) {
            // The dialog's unreadCount is subtracted from the total, and setValue on the same
            // object is what notifies observers; mutation alone would not.
            meta.messageCount -= dialog.unreadCount;
            viewModel.userMeta.setValue(meta);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Meta is reloaded on every return to the screen, so counts changed elsewhere are picked
        // up.
        viewModel.loadUserMeta();
    }

}
