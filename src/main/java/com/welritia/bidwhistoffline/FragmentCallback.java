/*
 * Declares a single-method callback that is handed a Fragment instance.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.Fragment;

public interface FragmentCallback
{
    void onFragmentReady(final Fragment p0);
}
