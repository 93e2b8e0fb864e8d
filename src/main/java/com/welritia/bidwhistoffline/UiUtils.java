package com.welritia.bidwhistoffline;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/** Animation and layout arithmetic shared by the spades table. */
public final class UiUtils {
    private UiUtils() {
    }

    /** The rotation runs for the rest of the duration after its start offset, inside the set. */
    public static void addRotation(long duration, long offset, Animation rotation, AnimationSet set, Animation added) {
        rotation.setDuration(duration - offset);
        set.addAnimation(added);
    }

    /** value scaled from the reference width (value * part / reference), plus an offset. */
    public static int scaleAndOffset(int value, int part, int reference, int offset) {
        return value * part / reference + offset;
    }
}
