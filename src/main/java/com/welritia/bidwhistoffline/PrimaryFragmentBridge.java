/*
 * Final subclass of FragmentViewHolder that passes its fragment and tag straight to the
 * superclass.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.Fragment;

public final class PrimaryFragmentBridge extends FragmentViewHolder {
    public PrimaryFragmentBridge(Fragment fragment, String tag) {
        super (fragment, tag);
    }
}
