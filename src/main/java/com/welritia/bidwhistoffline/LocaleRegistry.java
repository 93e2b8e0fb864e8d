package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.List;

/**
 * AppCompat's static per-app locale state as StartupTask's locale sync reads it: the live
 * delegates (weak references, whose context gives the platform's locale service), the locales
 * asked for before API 33, and whether the sync with the platform has run.
 */
public class LocaleRegistry {
    public static final List activeDelegates = new ArrayList();
    public static LocaleHolder fallbackLocales;
    public static boolean initialized;
}
