/*
 * Chooses the dispatcher published as main once, when the class loads. Unless a system property
 * enables the delay option, the DefaultExecutor singleton is used.
 */
package com.welritia.bidwhistoffline;

public abstract class MainDispatchers {
    public static final MainDispatcher main;

    static {
        MainDispatcher immediate;
        int i = SystemProps.value;
        boolean z2 = false;
        String str = null;
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        if (str != null) {
            z2 = Boolean.parseBoolean(str);
        }
        if (!z2) {
            immediate = DefaultExecutor.instance;
        } else {
            MainDispatcherFactory mainDispatcherFactory = FactoryHolder.instance;
            Dispatcher dispatcher = DispatcherHolder.mainDispatcher;
            Dispatcher delegate = dispatcher.delegate;
            // With the option on, the held dispatcher is used only if it is a MainDispatcher;
            // otherwise the DefaultExecutor singleton is used again.
            immediate = !(dispatcher instanceof MainDispatcher) ? DefaultExecutor.instance : (MainDispatcher) dispatcher;
        }
        main = immediate;
    }
}
