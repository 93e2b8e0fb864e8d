package com.welritia.bidwhistoffline;

import android.view.animation.Animation;

import java.util.ArrayList;

/**
 * A view animation run by an animator: its listeners hear the animator's start and end through
 * CardAnimationListener2 kind 2 (as AnimatedVectorDrawableCompat relays its animator to its callbacks).
 */
public class AnimationCallbackList extends Animation {
    public final ArrayList<AnimationCallback> listeners = new ArrayList<>();
}
