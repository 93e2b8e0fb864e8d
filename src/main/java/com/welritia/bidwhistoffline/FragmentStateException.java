/*
 * Base unchecked exception that carries the Fragment it concerns alongside its message; being
 * abstract, only subclasses can be created.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.Fragment;

public abstract class FragmentStateException extends RuntimeException {
    public final Fragment fragment;

    public FragmentStateException(Fragment fragment, String message) {
        super(message);
        NullChecks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
