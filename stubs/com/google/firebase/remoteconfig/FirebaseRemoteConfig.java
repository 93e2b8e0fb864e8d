// Stand-in for Firebase Remote Config (Firebase's SDKs run only with a configured Firebase project and Google's
// servers, which can't be had here, and the app's lambda groups call their internals under shrunk names that the
// published classes lack). It serves the in-app defaults the app sets from res/xml/remote_config_defaults.xml; a
// fetch has nothing to bring, so it completes successfully (on the main looper) and keeps those values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new HashMap<>();
    private final Context context;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    /** Reads the defaults map: entries of key and value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try {
            Map<String, String> read = new HashMap<>();
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
            parser.close();
            synchronized (values) {
                values.putAll(read);
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /** There is no server: the fetch succeeds with nothing new to activate. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(false));
        return source.getTask();
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (values) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String value = entry.getValue();
                all.put(entry.getKey(), () -> value);
            }
        }
        return all;
    }

    // The continuations the app's lambda groups call (obfuscated names as they call them).

    /** After activation: whether there were values to activate. */
    public static Task<Boolean> OooO0OO(com.google.firebase.remoteconfig.internal.ConfigContainer activated) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(activated != null);
        return source.getTask();
    }

    /** After a fetch: done, whatever was fetched. */
    public static Task<Void> OooO0o0(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** After a fetch with a given minimum interval: done, whatever was fetched. */
    public static Task<Void> OooO0o(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse response) {
        return OooO0o0(response);
    }

    /** Activation after the fetched and the active config are both in: activates only when the fetch brought values. */
    public static Task<Boolean> OooO0Oo(Task fetched, Task active) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(fetched.isSuccessful() && fetched.getResult() != null);
        return source.getTask();
    }

    /** Activation once fetched and active configs are in (CallbackRouter's default kind). */
    public static Task OooO0oo(FirebaseRemoteConfig config, Task fetched, Task active, Task task) {
        return OooO0Oo(fetched, active);
    }

    /** The settings last applied. */
    public FirebaseRemoteConfigSettings configSettings;

    /** Applies the settings (ServerTask's settings kind); nothing to answer. */
    public static Object OooO00o(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        config.configSettings = settings;
        return null;
    }
}
