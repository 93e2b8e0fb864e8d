/*
 * Holds a FragmentManager behind the Marker11 interface and adds no behaviour of its own.
 */
package com.welritia.bidwhistoffline;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerMarker implements Marker11 {
    public final FragmentManager fragmentManager;
    
    public FragmentManagerMarker(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
