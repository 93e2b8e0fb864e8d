/*
 * Ties one keyed result callback to the start, stop and destroy events of a lifecycle source. On
 * ON_START it registers a teamTwoTricks wrapping the contract and callback in the owner's
 * callbacks map under its key. It then delivers any result the owner stored for that key, first
 * from parsedResults and then from the pendingResults bundle. On ON_STOP it only drops the map
 * entry, while on ON_DESTROY it asks the owner to unregister the key entirely.
 */
package com.welritia.bidwhistoffline;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultLifecycleObserver implements ooO0000O {

    public final leftSlotIndex owner;
    public final String key;
    public final ViewEventHandler callback;
    public final bidLevel contract;


    @Override
    public void onStateChanged(StateOwner source, MessageBridge event) {
        MessageBridge start = MessageBridge.ON_START;

        if (start == event) {
            Map map = owner.callbacks;
            String str = key;
            ViewEventHandler callback = this.callback;
            bidLevel contract = this.contract;

            map.put(str, new teamTwoTricks(contract, callback));
            LinkedHashMap map2 = owner.parsedResults;

            // The stored result is removed before delivery, so it reaches the callback once. A
            // stored null still counts, because the test is containsKey rather than a null check.
            if (map2.containsKey(str)) {
                Object remove = map2.get(str);
                map2.remove(str);
                callback.onResult(remove);
            }

            Bundle bundle = owner.pendingResults;
            o000OooO activityResult = (o000OooO) ResultUnwrapper.getParcelable(bundle, str);
            // Results from the bundle go through the contract's parseResult with the stored
            // object's two fields before delivery. Both sources can fire in the same start if both
            // hold the key.
            if (activityResult != null) {
                bundle.remove(str);
                callback.onResult(contract.parseResult(activityResult.OooOO0, activityResult.OooOO0O));
            }
        } else if (MessageBridge.ON_STOP == event) {
            Map map3 = owner.callbacks;
            String str2 = key;
            map3.remove(str2);
        } else if (MessageBridge.ON_DESTROY == event) {
            leftSlotIndex registry = owner;
            String str3 = key;
            registry.unregister(str3);
        }
    }

    public ResultLifecycleObserver(leftSlotIndex owner, String s, ViewEventHandler callback, bidLevel contract) {
        this.owner = owner;
        this.key = s;
        this.callback = callback;
        this.contract = contract;
    }
}
