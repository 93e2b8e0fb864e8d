/*
 * Adapts a platform FloatProperty to the FloatPropertyCompat API by forwarding reads and writes to
 * it.
 */
package com.welritia.bidwhistoffline;

import android.util.FloatProperty;

public final class FloatPropertyAdapter extends FloatPropertyCompat {
    public final FloatProperty property;

    public FloatPropertyAdapter(String str, FloatProperty floatProperty) {
        super(str);
        this.property = floatProperty;
    }

    @Override
    public final float getValue(Object obj) {
        // The boxed Float returned by get is unboxed, so a null value throws NullPointerException.
        return (Float) this.property.get(obj);
    }

    @Override
    public final void setValue(Object obj, float f) {
        this.property.setValue(obj, f);
    }
}
