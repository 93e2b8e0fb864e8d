/*
 * Keeps a fragment-library object and exposes flush, which calls a method on that object's OooOOO0
 * field.
 */
package com.welritia.bidwhistoffline;

public final class FragmentManagerWrapper {
    public final androidx.fragment.app.OooOOOO manager;

    public FragmentManagerWrapper(androidx.fragment.app.OooOOOO fw)
    {
        this.manager = fw;
    }

    public final void flush()
    {
        this.manager.OooOOO0.Oooo0OO();
    }
}
