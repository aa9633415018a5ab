package com.lanridex.gartetia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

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
import app.ui.listeners.MainActivityResultCallback;
import app.ui.listeners.MainAnnonceClickListener;
import app.ui.listeners.MainCreateStoryClickListener;
import app.ui.listeners.MainFilterClickListener;
import app.ui.listeners.MainPostProductClickListener;
import app.ui.listeners.MainUserMetaObserver;
import app.ui.listeners.NavDestinationChangedListener;
import app.ui.listeners.PlayServicesCheckActivity;
import app.viewmodel.UserViewModel;
import app.viewmodel2.SingletonAppViewModelFactory;

import b.l.a.f.b.b_2;
import b.l.a.f.f0.i_2;
import b.l.d.b0.j_2;
import b.q.q2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanridex.gartetia.Application;
import com.lanridex.gartetia.R;
import com.lanridex.gartetia.model.MessageDialog;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.model.UserMeta;
import com.lanridex.gartetia.service.worker.MessageLoaderWorker;

import e.d0.n_2;
import e.s.c0;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.c.a.m_2;

/**
 * Hosts the bottom-navigation screens, the add button with its post-choice card, topic
 * subscriptions, update and sell-advice checks, and the periodic invitation dialog.
 */
public class MainActivity extends PlayServicesCheckActivity {

    public BottomNavigationView bottomBar;

    public b.l.a.f.d.a messageBadge;

    public b.l.a.f.d.a offerBadge;

    public b.l.a.f.d.a accountBadge;

    public View fabAdd;

    public View backDrop;

    public FrameLayout rootView;

    public View contactCard;

    public UserViewModel viewModel;

    public e.a.e.c_2<Intent> wizardLauncher;

    /**
     * Maps each bottom-bar item id to a colour resource; filled in onCreate after the layout is
     * set, home dark and the other tabs white.
     */
    public final Map<Integer, Integer> colorByItemId = new HashMap<>();

    public static final int DEFAULT_COLOR_INDEX = 0;

    /**
     * Builds the reveal transition over rootView lasting 500 ms; in picks the mode value 1 and
     * otherwise 2. rootView must already be assigned, so call this only after onCreate has found
     * it.
     */
    public final i_2 createTransition(boolean in) {
        i_2 transition = new i_2();
        transition.P = in ? 1 : 2;
        transition.L = rootView.getId();
        transition.m = 500L;
        return transition;
    }

    @Override
    public void onBackPressed() {
        // While the post-choice card is showing, back closes it with a reveal toward the add
        // button instead of leaving the screen.
        if (contactCard != null && contactCard.getVisibility() == View.VISIBLE) {
            final View dialog = contactCard;
            View target = fabAdd;
            i_2 circularRevealTransition = createTransition(false);
            circularRevealTransition.Q = dialog;
            com.lanridex.gartetia.R = target;
            circularRevealTransition.p.add(target);
            // The transition is started before the visibility changes so that it captures the swap
            // from card to button.
            n_2.a(rootView, circularRevealTransition);
            target.setVisibility(View.VISIBLE);
            dialog.setVisibility(View.INVISIBLE);
            backDrop.setVisibility(View.GONE);
        } else {
            n.b();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // use the launch theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        colorByItemId.put(R.id.action_home, R.color.colorPrimaryDark);
        colorByItemId.put(R.id.action_offer, R.color.white);
        colorByItemId.put(R.id.action_feed, R.color.white);
        colorByItemId.put(R.id.action_message, R.color.white);
        colorByItemId.put(R.id.action_account, R.color.white);

        viewModel = new c0(
                Application.instance,
                SingletonAppViewModelFactory.getInstance()
        ).a(UserViewModel.class);
        UiUtils.setLightStatusBar(this);

        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        // A missing flag counts as a first launch, so a fresh install always goes to the wizard;
        // the task is cleared and this activity ends before any view lookup below.
        if (preferenceHelper.getBoolean("first_launch", true)) {
            Intent intent = new Intent(this, WizardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        UiUtils.setLightStatusBar(this);
        // Every device joins the alldevices topic; the user-specific topics further down are added
        // only when a stored user exists.
        FirebaseMessaging.a().g.s(new j_2("alldevices")).c(SubscribeAllTopicsListener.instance);
        q2.L("type_compte", "alldevices");
        Context context = b_2.b_4.get();
        // The context can be absent, in which case only the all-devices subscription takes place.
        if (context != null) {
            User user = PreferenceHelper.getInstance(context).getUser();
            if (user != null) {
                if (user.isPro) {
                    FirebaseMessaging.a().g.s(new j_2("allpro")).c(SubscribeProListener.instance);
                    q2.L("is_pro", "1");
                } else {
                    FirebaseMessaging.a().g.s(new j_2("allparticulier")).c(SubscribeParticulierListener.instance);
                    q2.L("is_particulier", "1");
                }
            }
        }

        bottomBar = findViewById(R.id.bottom_bar);
        messageBadge = bottomBar.a(R.id.action_message);
        UiUtils.applyCardStyle(this, messageBadge);
        offerBadge = bottomBar.a(R.id.action_offer);
        UiUtils.applyCardStyle(this, offerBadge);
        accountBadge = bottomBar.a(R.id.action_account);
        UiUtils.applyCardStyle(this, accountBadge);

        final NavHostFragment hostFragment = (NavHostFragment) G()
                .H(R.id.nav_host_fragment);
        final NavController navController = hostFragment.q();
        BottomNavigationView navView = bottomBar;
        navView.setOnNavigationItemSelectedListener(new e.w.v.a(navController));
        // The listener holds the bar weakly so that the navigation controller does not keep the
        // view alive after the activity is gone.
        WeakReference<BottomNavigationView> weakReference = new WeakReference<BottomNavigationView>(navView);
        navController.a(new e.w.v.b_2(weakReference, navController));
        navController.a(new NavDestinationChangedListener(this));

        fabAdd = findViewById(R.id.fab_add);
        fabAdd.setOnClickListener(new MainFilterClickListener(this));
        fabAdd.setTransitionName(String.valueOf(fabAdd.getId()));
        backDrop = findViewById(R.id.back_drop);

        rootView = findViewById(R.id.root_view);

        // post choices
        contactCard = findViewById(R.id.contact_card);
        backDrop.setOnClickListener(new BackClickListener(this));
        findViewById(R.id.card_post_product).setOnClickListener(new MainPostProductClickListener(this));

        // The result launcher is registered during onCreate because activity result registration
        // must happen before the activity is started.
        wizardLauncher = F(new e.a.e.f.c_2(), new MainActivityResultCallback(this));
        findViewById(R.id.card_post_story).setOnClickListener(new MainCreateStoryClickListener(this));

        findViewById(R.id.card_post_annonce).setOnClickListener(new MainAnnonceClickListener(this));

        // The user meta observer is bound to this activity's lifecycle and is attached only for a
        // logged-in user.
        if (Application.isLoggedIn()) {
            viewModel.userMeta.f(this, new MainUserMetaObserver(this));
        }

        // The update callback holds the activity weakly so that a late response after destroy does
        // not keep it alive.
        WeakReference<MainActivity> appActivityWeakReference = new WeakReference<MainActivity>(this);
        q.d_2 call = ApiClient.profileApi().getAppUpdate();
        call.k1(new AppUpdateCallback(appActivityWeakReference));

        if (Application.isLoggedIn()) {
            MessageLoaderWorker.schedulePeriodic(this);
        }

        //Sell Advice
        if (Application.isLoggedIn()) {
            PreferenceHelper helper = PreferenceHelper.getInstance(this);
            // sellAdvice equal to 1 turns the advice off for good; 0, the default, means it has
            // not been shown yet.
            long hasCompendiumBeenHidden = helper.getLong("sellAdvice", 0L);
            long lastSellTime = System.currentTimeMillis();
            // When lastSellTime is missing it defaults to now, so the gap is 0 days and only the
            // sellAdvice == 0 branch can trigger the request.
            long lastSellTimeInMillis = lastSellTime - helper.getLong("lastSellTime", lastSellTime);
            long lastSellDiff = TimeUnit.MILLISECONDS.toDays(lastSellTimeInMillis);
            // The advice is fetched when more than 3 whole days have passed since the last sale or
            // it was never shown, but never when sellAdvice is 1.
            if ((lastSellDiff > 3L || hasCompendiumBeenHidden == 0L) && hasCompendiumBeenHidden != 1L) {
                WeakReference<MainActivity> activityWeakReference = new WeakReference<MainActivity>(this);
                AnnonceDetailCallback callback = new AnnonceDetailCallback(activityWeakReference);
                ApiClient.publicProfileApi().getSellAdvice().k1(b_2.I1(callback));
            }
        }

        // Invitation
        long invitationTrigger = 432000000L;
        // Both helpers come from the same getInstance call on this activity.
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        PreferenceHelper helper1 = PreferenceHelper.getInstance(this);
        // On the first run, the next invitation is set 432000000 ms ahead, which is 5 days.
        if (!helper1.getBoolean("isFirst", false)) {
            helper1.putLong("oneWeekTimeLater", System.currentTimeMillis() + invitationTrigger);
            helper1.putBoolean("isFirst", true);
        }
        long invitationDayTime = System.currentTimeMillis();
        // Negative until the stored time is reached; toDays truncates toward zero, so the dialog
        // appears only once at least 1 whole day has passed after that time, 6 days after
        // scheduling.
        long invitationTimeInMillis = invitationDayTime - helper.getLong("oneWeekTimeLater", 0L);
        long invitationDayDiff = TimeUnit.MILLISECONDS.toDays(invitationTimeInMillis);
        WeakReference<MainActivity> activityWeakReference = new WeakReference<MainActivity>(this);
        if (invitationDayDiff >= 1 && activityWeakReference.get() != null &&
                !activityWeakReference.get().isFinishing()) {
            // The next invitation is moved forward before the dialog is shown, so it appears at
            // most once per period even if the dialog is dismissed.
            helper.putLong("oneWeekTimeLater", System.currentTimeMillis() + invitationTrigger);
            e.p.c.a0 fm = activityWeakReference.get().G();
            InvitationDialogFragment dialogFragment = new InvitationDialogFragment();
            dialogFragment.D(fm, dialogFragment.getTag());
        }

        // Registered last, after every early return, so the onDestroy unregister always matches a
        // registration unless the first-launch path ended onCreate.
        o.c.a.c_2.b().j(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        o.c.a.c_2.b().l(this);
    }

    /**
     * Any incoming message reloads the user meta so the badge counts update.
     */
    @m_2
    public void onIncommingMessageEvent(MessageItemArg arg) {
        viewModel.loadUserMeta();
    }

    @m_2
    public void onUpdateMessageEvent(DialogArg event) {
        UserViewModel viewModel = this.viewModel;
        MessageDialog dialog = event.dialog;
        UserMeta meta = viewModel.userMeta.d();
        if (meta != null) {
            // The opened dialog's unread count comes off the total; posting the same dialog twice
            // would subtract it twice.
            meta.messageCount -= dialog.unreadCount;
            viewModel.userMeta.j(meta);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the counts reflect changes made on other screens.
        viewModel.loadUserMeta();
    }

}
