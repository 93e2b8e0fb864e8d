/*
 * Base for property references that resolve to themselves: computeReflected returns this, and
 * invoke reads the value through get(). The getter, setter and delegate accessors each start from
 * getReflected() cast to PropertyAccessor.
 */
package com.welritia.bidwhistoffline;

public abstract class ReflectiveProperty extends CallableReference implements
        PropertyAccessor {
    @Override
    public ViewCallbacks getGetter() {
        ((PropertyAccessor) getReflected()).getGetter();
        return null;
    }

    @Override
    public ReflectedProperty computeReflected() {
        // the reflection factory hands this reference back unchanged
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate() {
        // If the reflected object is not a PropertyAccessor, this cast throws ClassCastException.
        return ((PropertyAccessor) getReflected()).getDelegate();
    }

    @Override
    public SetterFunction getSetter() {
        ((PropertyAccessor) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments is the same as reading the property.
        return get();
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public PropertyGetter getTypedGetter() {
        getGetter();
        return null;
    }

    public PropertySetter getTypedSetter() {
        getSetter();
        return null;
    }
}
