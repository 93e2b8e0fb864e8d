/*
 * Adapts a callable property reference to its reflected form. computeReflected returns the object
 * itself, and getDelegate forwards to the reflected PropertyInterface. invoke delegates to get.
 * Both getter methods call the reflected getter yet return null.
 */
package com.welritia.bidwhistoffline;

public abstract class ReflectivePropertyAdapter extends CallableReference implements PropertyInterface {
    public ReflectivePropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyGetter getPropertyGetter() {
        getGetter();
        return null;
    }

    @Override
    public CallableReflection computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        return ((PropertyInterface) getReflected()).getDelegate(receiver);
    }

    @Override
    public PropertyAccessor getGetter() {
        ((PropertyInterface) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }
}
