/*
 * Registers an activity-result launcher for a fragment when register runs and stores it in a
 * shared AtomicReference. The key comes from the fragment, the registry from the factory called
 * with null, and contract and callback pass through unchanged.
 */
package com.welritia.bidwhistoffline;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class RegisterActivityResultAction extends RegisterAction {
    public final Fragment host;
    public final LauncherFactory factory;
    public final AtomicReference resultRef;
    public final ResultContract contract;
    public final ViewEventHandler callback;

    public RegisterActivityResultAction(Fragment host, LauncherFactory factory,
                                 AtomicReference resultRef,
                                 ResultContract contract, ViewEventHandler callback) {
        this.host = host;
        this.factory = factory;
        this.resultRef = resultRef;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void register() {
        @NonNull final Fragment host = this.host;
        @NonNull final String key = host.generateActivityResultKey();
        // factory.apply must return a ResultRegistry, or the cast throws ClassCastException.
        ResultLauncher launcher = ((ResultRegistry) factory.apply(null)).register(key, host, contract, callback);
        resultRef.set(launcher);
    }
}
