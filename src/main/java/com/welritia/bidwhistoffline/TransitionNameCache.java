package com.welritia.bidwhistoffline;

import java.util.WeakHashMap;

/**
 * ViewCompat's static state as the app's outlined view calls read it before calling into the view
 * (WindowInsetsApplier, PopupAnimationListener): transitionNames keeps views' transition names
 * where the platform has none (below API 21), so on this app's API levels it stays empty.
 */
public final class TransitionNameCache {
    public static final WeakHashMap transitionNames = new WeakHashMap();

    // ViewCompat's running property
    // animators by view, read before the frame is reposted
    public static final WeakHashMap viewPropertyAnimators = new WeakHashMap();
}
