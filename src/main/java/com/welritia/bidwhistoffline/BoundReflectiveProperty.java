/*
 * Adds no behavior of its own and passes its five constructor arguments unchanged to
 * ReflectiveProperty.
 */
package com.welritia.bidwhistoffline;

public abstract class BoundReflectiveProperty extends ReflectiveProperty {
    public BoundReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }


}
