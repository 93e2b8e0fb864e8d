/*
 * Adapts FragmentCallback to a host fragment: each ready fragment is passed to the host's
 * onAttachFragment.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentCallback {
    public final Fragment host;

    @Override
    public final void onFragmentReady(Fragment f) {
        this.host.onAttachFragment(f);
    }

    public FragmentAttachListener(Fragment host) {
        this.host = host;
    }
}
