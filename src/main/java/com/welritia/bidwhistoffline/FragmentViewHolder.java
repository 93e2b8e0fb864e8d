/*
 * An abstract type whose constructor passes the fragment and message unchanged to its parent
 * class.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.Fragment;

public abstract class FragmentViewHolder extends FragmentStateException {
    public FragmentViewHolder( Fragment fragment,  String message) {
        super(fragment, message);
    }
}
