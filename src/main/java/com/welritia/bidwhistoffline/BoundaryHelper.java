package com.welritia.bidwhistoffline;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Turns an object the WebView hands over (an InvocationHandler) into the boundary interface it stands for. */
public final class BoundaryHelper {
    public static Object asBoundaryInterface(Class<?> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryHelper.class.getClassLoader(), new Class<?>[]{boundaryInterface}, handler);
    }
}
