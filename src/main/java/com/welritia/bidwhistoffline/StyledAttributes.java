/*
 * Wraps a TypedArray obtained from a Context and resolves its attributes into colors, drawables
 * and fonts. Where the attribute holds a resource id it prefers that id, and otherwise it falls
 * back to the TypedArray's own lookup. Create an instance through one of the obtain methods, read
 * values by attribute index, then call recycle when done; the wrapped array must not be read after
 * that. The TypedValue used for fonts is created on first use and reused across getFont calls.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class StyledAttributes {
    public final Context context;
    public final TypedArray typedArray;
    public TypedValue typedValue;

    public StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] iArr, int i, int i2) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, iArr, i, i2));
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] iArr) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, iArr));
    }

    public final ColorStateList getColorStateList(int i) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                // A resource id is resolved through ColorResources first. If that gives null, or
                // the attribute holds no id, the TypedArray's own color lookup is used.
                ColorStateList colorStateList = ColorResources.getColorStateList(this.context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public final Drawable getDrawable(int i) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return Preconditions2.loadDrawable(this.context, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is absent or holds no resource id,
     * with no fallback to the TypedArray.
     */
    public final Drawable getCachedDrawable(int i) {
        TypedArray typedArray = this.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager drawableManager = DrawableManager.get();
                Context context = this.context;
                Drawable drawable;
                // The lookup runs while holding the shared DrawableManager's lock, so concurrent
                // calls on it take turns.
                synchronized (drawableManager) {
                    drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int i, int i2, FontCallback fontCallback) {
        int resourceId = this.typedArray.getResourceId(i, 0);
        if (resourceId == 0) {
            return null;
        }
        if (this.typedValue == null) {
            this.typedValue = new TypedValue();
        }
        TypedValue typedValue = this.typedValue;
        ThreadLocal threadLocal = FontLoader.tempTypedValue;
        Context context = this.context;
        // A restricted context gets null without any attempt to load the font.
        return context.isRestricted() ? null : FontLoader.loadFont(context, resourceId, typedValue, i2, fontCallback, true, false);
    }

    public final void recycle() {
        this.typedArray.recycle();
    }
}
