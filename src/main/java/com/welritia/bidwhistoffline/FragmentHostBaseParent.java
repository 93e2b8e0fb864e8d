package com.welritia.bidwhistoffline;

import android.view.View;

/**
 * Subclasses supply both checks; the result for an unknown id is up to each one.
 */
public abstract class FragmentHostBaseParent {

    /**
     * Returns true if this object has content.
     */
    public abstract boolean hasContent();

    /**
     * Returns the view with the given id.
     */
    public abstract View findView(int id);
}
