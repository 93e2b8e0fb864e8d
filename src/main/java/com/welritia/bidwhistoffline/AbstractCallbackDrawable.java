/*
 * Abstract drawable that also receives drawable callbacks; subclasses supply the drawable they
 * wrap through setDrawable.
 */
package com.welritia.bidwhistoffline;

import android.graphics.drawable.Drawable;

public abstract class AbstractCallbackDrawable extends Drawable implements Drawable.Callback, Marker {


    public abstract void setDrawable(Drawable drawable);
}
