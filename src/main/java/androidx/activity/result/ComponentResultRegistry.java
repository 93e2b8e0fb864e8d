package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An activity's ActivityResultRegistry as DelayedRoundTask's kinds 1 and 2 use it when a launch
 * answers at once or fails: the registry's own maps, under the names those kinds read (they sit in
 * this package because the registry keeps them package-private).
 */
public abstract class ComponentResultRegistry extends ActivityResultRegistry {
    /** Request code to key (the registry keeps key to request code). */
    public Map<Integer, String> getRequestKeys() {
        Map<Integer, String> keys = new HashMap<>();
        for (Map.Entry<String, Integer> entry : mKeyToRc.entrySet()) {
            keys.put(entry.getValue(), entry.getKey());
        }
        return keys;
    }

    /**
     * Key to the callback registered under it; the registry's own callback is reached through
     * dispatchResult (its callback entry is a private type here).
     */
    public Map<String, CallbackHolder> getKeyCallbacks() {
        Map<String, CallbackHolder> callbacks = new HashMap<>();
        for (String key : mKeyToCallback.keySet()) {
            Integer requestCode = mKeyToRc.get(key);
            callbacks.put(key, new CallbackHolder(result -> dispatchResult(requestCode, result)));
        }
        return callbacks;
    }

    public Bundle getPendingResults() {
        return mPendingResults;
    }

    public Map<String, Object> getParsedResults() {
        return mParsedPendingResults;
    }

    public ArrayList<String> getLaunchedKeys() {
        return mLaunchedKeys;
    }

    public static final class CallbackHolder {
        public final ActivityResultCallback<Object> callback;

        CallbackHolder(ActivityResultCallback<Object> callback) {
            this.callback = callback;
        }
    }
}
