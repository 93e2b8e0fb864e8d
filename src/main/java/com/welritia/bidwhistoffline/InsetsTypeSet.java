/*
 * Holds one WindowInsetsCompat and answers inset queries with neutral defaults: empty insets,
 * false flags and a null cutout, while its setters do nothing. Subclasses change behaviour by
 * overriding the getters. Because equals and hashCode read those same getters, any override also
 * changes equality.
 */
package com.welritia.bidwhistoffline;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class InsetsTypeSet {
    /**
     * Built once when the class loads: a builder is chosen by API level (30 and up, 29, or older),
     * built, and then followed through getStateCopy, getStableState and getState. inset returns
     * this shared value for any arguments.
     */
    public static final WindowInsetsCompat EMPTY_STATE;

    // Fully consumed state, returned by inset(...)
    static {
        EMPTY_STATE = (Build.VERSION.SDK_INT >= 30 ? new InsetsApi30Impl() : Build.VERSION.SDK_INT >= 29 ? new InsetsApiImpl() : new InsetsBaseImpl()).build().impl.getStateCopy().impl.getStableState().impl.getState();
    }

    @NonNull
    public final WindowInsetsCompat state;

    /**
     * getStateCopy, getStableState and getState all return this same reference.
     */
    public InsetsTypeSet(@NonNull WindowInsetsCompat insets) {
        state = insets;
    }

    @NonNull
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return EMPTY_STATE;
    }

    @NonNull
    public InsetsValue getInsetsAt(int type) {
        return InsetsValue.NONE;
    }

    @NonNull
    public InsetsValue getInsets() {
        return InsetsValue.NONE;
    }

    /**
     * Mandatory, system and system-gesture insets all delegate to getInsets, so a subclass that
     * overrides only getInsets changes all four answers.
     */
    @NonNull
    public InsetsValue getMandatoryInsets() {
        return getInsets();
    }

    @NonNull
    public InsetsValue getSystemInsets() {
        return getInsets();
    }

    @NonNull
    public InsetsValue getSystemGestureInsets() {
        return getInsets();
    }

    @NonNull
    public InsetsValue getTappableInsets() {
        return InsetsValue.NONE;
    }

    public void setInsets(InsetsValue value) {
    }

    public void setInsetsArray(InsetsValue[] array) {
    }

    public void consumeView(@NonNull View view) {
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    @Nullable
    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @NonNull
    public WindowInsetsCompat getStateCopy() {
        return state;
    }

    @NonNull
    public WindowInsetsCompat getStableState() {
        return state;
    }

    @NonNull
    public WindowInsetsCompat getState() {
        return state;
    }

    public void setState(@Nullable WindowInsetsCompat compat) {
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof InsetsTypeSet)) {
            return false;
        }

        // Instances are equal only when roundness, the consumed flag, insets, tappable insets and
        // cutout all match; the first mismatch makes the ternary yield false.
        return isRound() != ((InsetsTypeSet)other).isRound() || isConsumed() != ((InsetsTypeSet)other).isConsumed() || !Objects.equals(getInsets(), ((InsetsTypeSet)other).getInsets()) || !Objects.equals(getTappableInsets(), ((InsetsTypeSet)other).getTappableInsets()) || !Objects.equals(getDisplayCutout(), ((InsetsTypeSet)other).getDisplayCutout()) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal instances get equal hashes.
        return Objects.hash(isRound(), isConsumed(), getInsets(), getTappableInsets(), getDisplayCutout());
    }
}
