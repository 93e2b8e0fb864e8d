// Stand-in for the Facebook Android SDK (obfuscated internal name, as the app's lambda groups call it);
// here because the SDK is not served: only the members the callers use.
package com.facebook.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.Oooo000;

/** Utility checks. */
public final class Ooooo00 {
    public static volatile boolean dataProcessingRestricted;

    /** Whether the app handles its auto app link scheme fb<app id>://applinks. */
    public static boolean OooOoO0() {
        Context context = Oooo000.OooO00o();
        String appId = Oooo000.OooO0Oo_2;
        if (context == null || appId == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb" + appId + "://applinks"));
        intent.setPackage(context.getPackageName());
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static boolean OooOoOO() {
        return dataProcessingRestricted;
    }


    // A JSON object's values as strings, by key
    public static java.util.HashMap<String, String> OooO(org.json.JSONObject object) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        java.util.Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = object.optString(key);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }
}
