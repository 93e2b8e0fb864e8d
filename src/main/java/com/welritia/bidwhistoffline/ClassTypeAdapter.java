/*
 * Wraps a Class object by passing it unchanged to ClassWrapperBase.
 */
package com.welritia.bidwhistoffline;

public final class ClassTypeAdapter extends ClassWrapperBase {
    public ClassTypeAdapter(Class jClass) {
        super(jClass);
    }
}
