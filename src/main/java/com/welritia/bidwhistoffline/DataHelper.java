package com.welritia.bidwhistoffline;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Wraps an object the WebView provider hands over (an InvocationHandler) into the boundary
 * interface the app calls: each call on the proxy goes to the provider's handler.
 */
public final class DataHelper {
    private DataHelper() {
    }

    public static Object wrap(Class boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(DataHelper.class.getClassLoader(), new Class[]{boundaryInterface}, handler);
    }
}
