/*
 * Firebase component factory whose kind, fixed at construction, selects which static Component
 * method builds the instance from the receiver and the container.
 */
package com.welritia.bidwhistoffline;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryWrapper implements ComponentFactory {

    public final int kind;
    public final Object receiver;

    public ComponentFactoryWrapper(Object receiver, int i) {
        this.kind = i;
        this.receiver = receiver;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                return Component.OooO0OO(receiver, componentContainer);
            case 1:
                return Component.OooO0o0(receiver, componentContainer);
            case 2:
                return Component.OooO0Oo(receiver, componentContainer);
            case 3:
                return Component.OooO0O0(receiver, componentContainer);
            // Any kind other than 0 to 3, negatives included, uses OooO00o.
            default:
                return Component.OooO00o(receiver, componentContainer);
        }
    }
}
