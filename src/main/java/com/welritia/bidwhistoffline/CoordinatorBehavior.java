/*
 * Gives default answers for a view attached to a CoordinatorLayout, so subclasses override only
 * the hooks they need. Most hooks answer false, or do nothing, meaning the behavior takes no part.
 * The scrim, insets and saved-state hooks give neutral values. The nested-scroll methods come in
 * layers. Each newer overload with a type forwards to the older one only when type is 0, and the
 * overload with the consumed array first marks all unconsumed distance as used. setTag and getTag
 * keep an arbitrary object in the child's CoordinatorLayoutParams.
 */
package com.welritia.bidwhistoffline;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) { }

    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    public int getScrimColor(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return Color.BLACK;
    }

    public float getScrimOpacity(@NonNull CoordinatorLayout parent, @NonNull View child) {
        return 0.0f;
    }

    public boolean blocksInteractionBelow(@NonNull CoordinatorLayout parent, @NonNull View child) {
        // Derived from the opacity, so a subclass that returns any opacity above 0 also blocks
        // touches below without overriding this. With the default opacity of 0 it is false.
        return getScrimOpacity(parent, child) > 0.f;
    }

    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return false;
    }

    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    @NonNull
    public WindowInsetsCompat onApplyWindowInsets(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View v, @NonNull WindowInsetsCompat insets) {
        return insets;
    }

    public boolean onRequestChildRectangleOnScreen(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull Rect rectangle, boolean immediate) {
        return false;
    }

    public void onAttachedToLayoutParams(@NonNull CoordinatorLayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        return false;
    }

    @Deprecated
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        return false;
    }

    @Deprecated
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes) {
    }

    @Deprecated
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target) {
    }

    @Deprecated
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    }

    @Deprecated
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
    }

    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, float velocityX, float velocityY) {
        return false;
    }

    // type 0 is a touch-initiated scroll
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // With &&, any non-touch scroll type returns false without calling the legacy overload. A
        // subclass that overrides only the legacy method therefore never accepts non-touch
        // scrolls.
        return type == 0 && onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    /**
     * As with the other type-aware overloads, non-touch types are dropped here and the legacy
     * method is not called.
     */
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        //noinspection deprecation
        if (type == 0) {
            onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
        }
    }

    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        //noinspection deprecation
        if (type == 0) {
            onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Deprecated
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed, int type) {
        //noinspection deprecation
        if (type == 0) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }
    }

    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dx, int dy,
                                  @NonNull int[] consumed, int type) {
        //noinspection deprecation
        if (type == 0) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // All unconsumed distance is added to consumed before delegating. For example,
        // dxUnconsumed 5 with consumed[0] at 0 leaves consumed[0] at 5, so the caller sees the
        // scroll as fully used.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
        onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type);
    }

    @Nullable
    public Parcelable onSaveInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child) {
        // Returns the framework's empty state instead of null, so there is always a non-null
        // Parcelable to save.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Parcelable state) {
    }

    public boolean getInsetDodgeRect(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Rect rect) {
        return false;
    }

    public static void setTag(@NonNull View child, @Nullable Object tag) {
        // The cast requires the child's layout params to be CoordinatorLayoutParams. Any other
        // params type throws ClassCastException.
        final CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
        lp.tag = tag;
    }

    @Nullable
    public static Object getTag(@NonNull View child) {
        final CoordinatorLayoutParams lp = (CoordinatorLayoutParams) child.getLayoutParams();
        return lp.tag;
    }
}
