/*
 * Abstract named accessor for a float value on any object, with a factory that wraps a platform
 * FloatProperty under that property's own name.
 */
package com.welritia.bidwhistoffline;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat {
    final String mPropertyName;

    public FloatPropertyCompat(String str) {
        this.mPropertyName = str;
    }

    public static <T> FloatPropertyCompat createFloatPropertyCompat(FloatProperty<T> floatProperty) {
        return new FloatPropertyAdapter(floatProperty.getName(), floatProperty);
    }

    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float f);
}
