/*
 * Wraps the default SharedPreferences for typed reads and writes and stores the signed-in User as
 * JSON under "user". A single static instance is shared, and each getInstance call rebinds its
 * weakly held context, so every later read or write uses the context passed last. getUserId caches
 * the id in a field that saveUser overwrites, and saveUser also registers the id with OneSignal.
 */
package app.binding;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.api.ApiClient;

import com.onesignal.OneSignal;

import com.lanridex.gartetia.model.User;

import java.lang.ref.WeakReference;

public class PreferenceHelper {

    public Long userId;
    public WeakReference<Context> contextRef;
    public static PreferenceHelper instance;

    public PreferenceHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        } else {
            // Replaces only the context on the existing instance, so the cached userId survives
            // across calls.
            instance.contextRef = new WeakReference<>(context);
        }

        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        // Falls back to false, not defaultValue, when no preferences object is returned.
        return preferences != null && preferences.getBoolean(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        if(preferences != null)
            return preferences.getLong(key, defaultValue);

        // Returns 0, not defaultValue, when preferences are unavailable.
        return 0L;
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        if(preferences != null)
            return preferences.getString(key, defaultValue);

        // Returns null, not defaultValue, in that case.
        return null;
    }

    public User getUser() {
        String string = this.getString("user", null);
        // A missing or empty value means no saved user; otherwise the JSON is parsed with the
        // app's Gson configuration.
        if (string != null && !string.isEmpty())
            return ApiClient.buildGson().create().fromJson(string, User.class);

        return null;
    }

    public long getUserId() {
        if (userId == null) {
            User user = getUser();
            // Cached after first lookup, including -1 for no user; saveUser sets it to the saved
            // user's id.
            userId = user != null ? user.id : -1L;
        }

        return userId;
    }

    public void remove(String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public void putLong(String key, long value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            editor.apply();
        }
    }

    public void putString(String key, String value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
        // Null or empty values are not written, so any existing entry under the key stays as it
        // was; remove is the way to clear it.
        if (preferences != null && !TextUtils.isEmpty(value)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public void saveUser(User user) {
        // save user
        User cUser = getUser();
        // If the incoming user has no token but the stored user has a non-empty one, the stored
        // token is carried over, so saving a user returned without a token keeps the stored token.
        if(cUser != null) {
            if(user.authToken == null) {
                String token = cUser.authToken;
                if(token != null && !token.isEmpty()) {
                    user.authToken = cUser.authToken;
                }
            }
        }

        this.putString("user", ApiClient.buildGson().create().toJson(user));
        this.userId = user.id;

        // Registers "cmwu_" followed by the id as the OneSignal external user id; for example, id
        // 42 becomes cmwu_42.
        OneSignal.setExternalUserId("cmwu_" + user.id, null, null);
    }
}
