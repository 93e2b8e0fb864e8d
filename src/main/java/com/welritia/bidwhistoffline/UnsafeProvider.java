/*
 * Obtains the sun.misc.Unsafe instance by reflection, wrapped as a PrivilegedExceptionAction so
 * AccessController.doPrivileged can run it.
 */
package com.welritia.bidwhistoffline;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {

    public static Unsafe getUnsafe() throws IllegalAccessException {
        // Each declared field is opened and read with a null receiver; the first value that is an
        // Unsafe is returned, otherwise null.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object object = field.get(null);
            Class cls = Unsafe.class;
            if (cls.isInstance(object)) {
                return (Unsafe) cls.cast(object);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
