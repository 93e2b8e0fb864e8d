/*
 * Keeps per-event restrictive parameter rules and a set of flagged event names, parsed from a JSON
 * string in field OooOOO of the object that com.facebook.internal.OooOoO.OooO0o returns.
 * loadConfig fills the shared static collections, and findRestrictiveParam reads rules back by
 * event and parameter name. Both methods do nothing when CrashGuard reports this instance as
 * crashing, swallow Exceptions, and pass other Throwables to CrashGuard.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/* Restrictive parameter and event name rules read from the fetched app settings. */
public final class RestrictiveEventConfig {

    /**
     * configs and eventNames are static, so every instance shares them, and each successful
     * loadConfig clears and refills both.
     */
    public static final RestrictiveEventConfig instance = new RestrictiveEventConfig();
    public static final ArrayList configs = new ArrayList();
    /**
     * CopyOnWriteArraySet lets readers iterate eventNames while a reload changes its contents.
     */
    public static final CopyOnWriteArraySet eventNames = new CopyOnWriteArraySet();
    public static boolean enabled = false;

    public final String findRestrictiveParam(String eventName, String paramName) {
        if (CrashGuard.isCrashing(this)) {
            return null;
        }
        try {
            // Walks a snapshot copy, so a concurrent clear in loadConfig does not change the list
            // being iterated.
            Iterator iterator = new ArrayList(configs).iterator();
            while (iterator.hasNext()) {
                ParamsHolder deprecatedParamsHolder = (ParamsHolder) iterator.next();
                // The first holder whose name equals eventName and that has a key equal to
                // paramName decides the result; rules {purchase: {email: R}} give R for (purchase,
                // email) and null for (purchase, phone).
                if (deprecatedParamsHolder != null && NullChecks.areEqual(eventName, deprecatedParamsHolder.name)) {
                    Iterator keyIterator = deprecatedParamsHolder.values.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String paramKey = (String) keyIterator.next();
                        if (NullChecks.areEqual(paramName, paramKey)) {
                            return (String) deprecatedParamsHolder.values.get(paramKey);
                        }
                    }
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(this, throwable);
            return null;
        }
    }

    public final void loadConfig() {
        if (!CrashGuard.isCrashing(this)) {
            try {
                com.facebook.internal.OooOoO manager = com.facebook.internal.OooOoO.OooO00o;
                com.facebook.internal.OooOo0o settings = com.facebook.internal.OooOoO.OooO0o(com.facebook.Oooo000.OooO0O0(), false);
                // With no settings, or with an empty restrictive-data string, the earlier rules
                // stay because nothing has been cleared yet.
                if (settings == null) {
                    return;
                }
                String appRestrictiveDataSetting = settings.OooOOO;
                if (appRestrictiveDataSetting == null || appRestrictiveDataSetting.length() == 0) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(appRestrictiveDataSetting);
                // Clearing comes after the JSON parses, so a malformed string keeps the previous
                // rules, but a later getJSONObject failure stops the loop with the collections
                // only partly rebuilt.
                configs.clear();
                eventNames.clear();
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject eventConfig = jsonObject.getJSONObject(key);
                    if (eventConfig != null) {
                        JSONObject restrictiveParams = eventConfig.optJSONObject("restrictive_param");
                        NullChecks.checkNotNull(key, "key");
                        ParamsHolder deprecatedParamsHolder = new ParamsHolder();
                        deprecatedParamsHolder.name = key;
                        deprecatedParamsHolder.values = new HashMap();
                        // Only events with a restrictive_param object go into configs;
                        // process_event_name is checked on its own, so an event can be in either
                        // collection, both or neither.
                        if (restrictiveParams != null) {
                            deprecatedParamsHolder.values = com.facebook.internal.Ooooo00.OooO(restrictiveParams);
                            configs.add(deprecatedParamsHolder);
                        }
                        // Only the presence of process_event_name matters, not its value.
                        if (eventConfig.has("process_event_name")) {
                            eventNames.add(key);
                        }
                    }
                }
            } catch (Exception unused) {
            } catch (Throwable throwable) {
                CrashGuard.handleThrowable(this, throwable);
            }
        }
    }
}
