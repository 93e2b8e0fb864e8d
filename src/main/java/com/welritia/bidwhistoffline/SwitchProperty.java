/*
 * Animatable android.util.Property whose kind, fixed at construction, chooses what it reads and
 * writes. It can act on a SwitchThumb position, a view's transition alpha or clip bounds, or parts
 * of a view's frame taken from a PointF and rounded to whole pixels. Kinds 3 to 5 move one corner
 * or the whole view directly. Kinds 1 and 2 stage the top-left and bottom-right corners in a
 * LayoutState and apply the frame once both sides have been set equally often. Reads work only for
 * kinds 0, 6 and the default; kinds 1 to 5 return null.
 */
package com.welritia.bidwhistoffline;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class SwitchProperty extends Property {
    public final int kind;

    /**
     * Property's constructor takes the value type first and the name second, so the arguments are
     * swapped here.
     */
    public SwitchProperty(String str, int i, Class cls) {
        super(cls, str);
        this.kind = i;
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((SwitchThumb) obj).mThumbPosition);
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                return Float.valueOf(ViewCompatHolder.impl.getTransitionAlpha((View) obj));
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((SwitchThumb) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 1:
                LayoutState state = (LayoutState) obj;
                PointF pointF = (PointF) obj2;
                state.getClass();
                // Each top-left update bumps updateCount, and the frame is applied only when it
                // equals expectedCount, after which both reset. Starting at 0/0, a top-left set
                // gives 1 versus 0 and waits; a bottom-right set then gives 1 versus 1, and the
                // frame is applied.
                state.left = Math.round(pointF.x);
                int round = Math.round(pointF.y);
                state.top = round;
                state.updateCount++;
                if (state.expectedCount == state.updateCount) {
                    int i = state.left;
                    int i2 = state.right;
                    int i3 = state.bottom;
                    ViewCompatHolder.setFrame(state.view, i, round, i2, i3);
                    state.updateCount = 0;
                    state.expectedCount = 0;
                    return;
                }
                return;
            case 2:
                LayoutState state2 = (LayoutState) obj;
                PointF pointF2 = (PointF) obj2;
                state2.getClass();
                state2.right = Math.round(pointF2.x);
                int round2 = Math.round(pointF2.y);
                state2.bottom = round2;
                state2.expectedCount++;
                if (state2.updateCount == state2.expectedCount) {
                    int i4 = state2.left;
                    int i5 = state2.top;
                    int i6 = state2.right;
                    ViewCompatHolder.setFrame(state2.view, i4, i5, i6, round2);
                    state2.updateCount = 0;
                    state2.expectedCount = 0;
                    return;
                }
                return;
            case 3:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                int left = view.getLeft();
                int top = view.getTop();
                // Left and top stay as they are and only the bottom-right corner moves: the point
                // (10.4, 20.6) gives right 10 and bottom 21.
                int round3 = Math.round(pointF3.x);
                int round4 = Math.round(pointF3.y);
                ViewCompatHolder.setFrame(view, left, top, round3, round4);
                return;
            case 4:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Right and bottom stay fixed, so moving the top-left corner also changes the
                // size.
                int round5 = Math.round(pointF4.x);
                int round6 = Math.round(pointF4.y);
                int right = view2.getRight();
                int bottom = view2.getBottom();
                ViewCompatHolder.setFrame(view2, round5, round6, right, bottom);
                return;
            case 5:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round7 = Math.round(pointF5.x);
                int round8 = Math.round(pointF5.y);
                // Moves the view without resizing it: the point (5, 7) on a 100x50 view gives the
                // frame (5, 7, 105, 57).
                int width = view3.getWidth() + round7;
                int height = view3.getHeight() + round8;
                ViewCompatHolder.setFrame(view3, round7, round8, width, height);
                return;
            case 6:
                ViewCompatHolder.impl.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
                return;
            // Any kind not listed above sets the clip bounds, and obj2 must be a Rect or null.
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
