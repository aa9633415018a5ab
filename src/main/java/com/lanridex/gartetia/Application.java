/*
 * Sets up process-wide state when the app starts and exposes it through static members. onCreate
 * stores the instance, reports the previous session from saved preferences, plants the logging
 * tree, enables the reboot receiver, registers an activity tracker and starts the
 * ProviderInstaller check. It then creates three notification channels on Android 8.0+, configures
 * OneSignal, links a non-anonymous user's id to it and builds a 100 MB media cache. The static
 * helpers isLoggedIn, isOnline, getLoginPayload and getSessionId reach preferences or the context
 * through instance, so they must run only after onCreate has assigned it.
 */
package com.lanridex.gartetia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.multidex.MultiDexApplication;

import app.gartetia.AppModule;
import app.gartetia.SessionCallback;
import app.api.ApiClient;
import app.binding.ActivityTracker;
import app.binding.PreferenceHelper;
import app.main.core.util.logging.AnalyticsTree;

import com.facebook.FacebookSdk;
import com.onesignal.OneSignal;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.gms.security.ProviderInstaller;
import com.lanridex.gartetia.model.User;
import com.lanridex.gartetia.receiver.RebootReceiver;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Date;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Also acts as a ViewModelStoreOwner so ViewModels can be scoped to the whole process;
 * getViewModelStore returns null until onCreate creates the store.
 */
public class Application extends MultiDexApplication implements ViewModelStoreOwner {
    public static Application instance;
    /**
     * ExoPlayer disk cache in cacheDir/media, created in onCreate and evicted least-recently-used
     * beyond 100 MB.
     */
    public SimpleCache httpCache;

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelStore viewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else so code called later in onCreate, and every static helper,
        // can reach the application through instance.
        instance = this;
        FacebookSdk.sdkInitialize(this);

        PreferenceHelper prefs = PreferenceHelper.getInstance(this);
        // -1 means no value was saved, and a close time of -1 becomes a null date, so a first
        // launch reports session -1 with no close date.
        long sessionId = prefs.getLong("session_id", -1L);
        long closeTime = prefs.getLong("session_close_time", -1L);
        Date closeDate = closeTime != -1 ? new Date(closeTime) : null;

        // Sent asynchronously, so startup does not wait for it; SessionCallback receives the
        // preferences to act on the response.
        ApiClient.profileApi().logSession(sessionId, closeDate)
                .enqueue(new SessionCallback(this, prefs));
        viewModelStore = new ViewModelStore();

        Timber.plant(new AnalyticsTree());

        // enable the reboot receiver
        ComponentName receiver = new ComponentName(getApplicationContext(), RebootReceiver.class);
        PackageManager pm = getApplicationContext().getPackageManager();

        // DONT_KILL_APP changes the receiver's enabled state without stopping the running process.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // Kept in a static field and registered so it receives lifecycle callbacks for the app's
        // activities.
        activityLifecycleTracker = new ActivityTracker(this);
        registerActivityLifecycleCallbacks(activityLifecycleTracker);

        try {
            // Installs asynchronously and reports through AppModule; an exception thrown while
            // starting is logged at debug level and startup continues.
            ProviderInstaller.installIfNeededAsync(this, new AppModule(this));
        } catch (Exception e) {
            Timber.d(e);
        }

        // NotificationChannel exists only from API 26, so older devices skip all three channels.
        // Their ids are the package name plus ".default", the bare package name, and the package
        // name plus ".notification".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            String defaultChannelId = getPackageName() + ".default";
            NotificationChannel defaultChannel = new NotificationChannel(defaultChannelId, "Default", NotificationManager.IMPORTANCE_DEFAULT);
            defaultChannel.setShowBadge(true);
            defaultChannel.enableLights(true);
            defaultChannel.enableVibration(false);

            // Register the channel with the system
            NotificationManagerCompat mNotificationManager;
            mNotificationManager = NotificationManagerCompat.from(this);
            mNotificationManager.createNotificationChannel(defaultChannel);

            NotificationChannel mChannel = new NotificationChannel(getPackageName(), "Messages", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setShowBadge(true);
            mChannel.enableLights(true);
            mChannel.enableVibration(true);
            // Android reads this as a 0 ms delay, then alternating 500 ms vibrate and 500 ms
            // pause, which gives two pulses.
            long[] vibratePattern = {0, 500, 500, 500, 500};
            mChannel.setVibrationPattern(vibratePattern);
            // Register the channel with the system
            NotificationManagerCompat mNotificationManager2;
            mNotificationManager2 = NotificationManagerCompat.from(this);
            mNotificationManager2.createNotificationChannel(mChannel);


            // Create the NotificationChannel
            String notificationChanelId = getPackageName() + ".notification";
            NotificationChannel notificationChannel = new NotificationChannel(notificationChanelId, "Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setShowBadge(true);
            notificationChannel.enableLights(true);
            long[] v = {0, 500, 500, 500};
            notificationChannel.setVibrationPattern(v);
            notificationChannel.enableVibration(true);

            // Register the channel with the system
            NotificationManagerCompat mNotificationManager3;
            mNotificationManager3 = NotificationManagerCompat.from(this);
            mNotificationManager3.createNotificationChannel(notificationChannel);
        }

        // OneSignal Initialization
        OneSignal.setRequiresUserPrivacyConsent(true);
        OneSignal.setLogLevel(6, 1);
        // Consent was required before this init, so the SDK holds back until
        // provideUserConsent(true) below grants it at once.
        OneSignal.initWithContext(this);

        // provide the user's privacy consent
        OneSignal.provideUserConsent(true);

        OneSignal.setLocationShared(false);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // get our weak ref alive: the static connectivity checker holds the application weakly
        connectivityCheck = new AndroidConnectivityCheck(this);

        // Only a stored user that is not anonymous is linked, with the id prefixed: user id 42
        // becomes "cmwu_42". Both result handlers are empty, so success and failure are ignored.
        User user = PreferenceHelper.getInstance(this).getUser();
        if(user != null && !user.isAnonyme)
            OneSignal.setExternalUserId("cmwu_" + user.id, null, new OneSignal.OSExternalUserIdUpdateCompletionHandler() {
                @Override
                public void onSuccess(JSONObject results) {
                }

                @Override
                public void onFailure(OneSignal.ExternalIdError error) {
                }
            });

        // 100 MB cache
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
        // The null check keeps one SimpleCache for this object, since SimpleCache allows one
        // instance per folder.
        if(httpCache == null)
            httpCache = new SimpleCache(new File(getCacheDir(), "media"), evictor, new ExoDatabaseProvider(this));

    }

    public static boolean isLoggedIn()
    {
        // Reads the stored user on each call; no user, or an anonymous one, counts as logged out.
        User user = PreferenceHelper.getInstance(instance).getUser();
        return user != null && !user.isAnonyme;
    }

    public static boolean isOnline() {
        // Recreated from instance if the static field is null; the cast is needed because
        // ConnectivityCheck declares no methods.
        if(connectivityCheck == null)
            connectivityCheck = new AndroidConnectivityCheck(instance);

        return ((AndroidConnectivityCheck) connectivityCheck).isConnected();
    }

    public static ConnectivityCheck connectivityCheck;

    public interface ConnectivityCheck {
    }

    public static class AndroidConnectivityCheck implements ConnectivityCheck {

        public AndroidConnectivityCheck(Context context) {
            // The context is held weakly; once it is collected, isConnected reports false.
            contextRef = new WeakReference<>(context);
        }

        public final WeakReference<Context> contextRef;

        /**
         * Connected or still connecting counts as online. A SecurityException, such as a missing
         * network-state permission, is treated as online; any other exception, a null active
         * network or a collected context gives false.
         */
        public boolean isConnected() {
            try {
                Context context = contextRef.get();
                if(context != null) {
                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    //noinspection ConstantConditions
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                }
            } catch (SecurityException e) {
                return true;
            } catch (Exception ignore) {
            }

            return false;
        }
    }

    public static ActivityTracker activityLifecycleTracker;

    /**
     * Payload of the chat socket's "logged" event: the signed-in user's id and token, so the chat
     * server can tie this socket to that user.
     */
    public static JSONObject getLoginPayload() {
        JSONObject payload = new JSONObject();
        User user = PreferenceHelper.getInstance(instance).getUser();
        try {
            // The "user_id" field takes getSessionId, the stored user id, and the token is added
            // only when a user is stored; a JSONException is logged and the partly filled payload
            // is still returned.
            payload.put("user_id", getSessionId());
            if (user != null) payload.put("token", user.authToken);
        } catch (org.json.JSONException e) {
            Timber.e(e);
        }
        return payload;
    }

    public static long getSessionId() {
        // Returns PreferenceHelper's user id, not the "session_id" preference read in onCreate.
        return PreferenceHelper.getInstance(instance).getUserId();
    }
}
