package com.welritia.bidwhistoffline;

import android.animation.AnimatorListenerAdapter;

/**
 * The press animation's listener (PressScaleAnimator): nothing is done at its start or end.
 */
public final class ScaleAnimationListener extends AnimatorListenerAdapter {
}
