/*
 * A lifecycle owner that also supplies a registry for saved state.
 */
package com.welritia.bidwhistoffline;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
