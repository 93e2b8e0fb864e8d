package com.welritia.bidwhistoffline;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

/**
 * An AccessibilityDelegate property that is represented by a tag.
 *
 * Each implementation knows how to get and set a specific backing property using framework APIs.
 */
public abstract class AccessibilityTagProperty {
    /**
     * These fields serve two uses: a ByteBuffer window for getShortAt, and in setValueAndNotify
     * the notify type, value class and minimum SDK level.
     */
    public int length;
    public Object buffer;
    public int offset;
    /**
     * A unique tag key to store the property value.
     */
    public int tagKey;

    /**
     * Creates the shared cache on the first construction only.
     */
    public AccessibilityTagProperty() {
        if (AccessibilityCache.instance == null) {
            AccessibilityCache.instance = new AccessibilityCache();
        }
    }

    public AccessibilityTagProperty(int i) {
    }

    /**
     * Returns true when the stored value should be replaced by the new value.
     */
    public abstract boolean valuesEqual(Object obj, Object obj2);


    /**
     * Reads at offset plus index. For example, offset 4 and index 2 read bytes 6 and 7. Indices at
     * or past length return 0.
     */
    public int getShortAt(int index) {
        if (index < this.length) {
            return ((ByteBuffer) this.buffer).getShort(this.offset + index);
        }
        return 0;
    }

    /**
     * Sets the property value.
     */
    public abstract void setValue(View view, Object obj);
    /**
     * Gets the property value.
     */
    public abstract Object getValue(View view);

    /**
     * Sets the property value. On older platforms the value is stored as a tag and the
     * view's accessibility state change is announced.
     */
    public void setValueAndNotify(View view, Object value) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            setValue(view, value);
        } else {
            Object current;
            // On this branch the SDK check has already failed, so the value always comes from the
            // tag.
            if (Build.VERSION.SDK_INT >= this.offset) {
                current = getValue(view);
            } else {
                current = view.getTag(this.tagKey);
                // A tag of the wrong type counts as no value.
                if (!((Class) this.buffer).isInstance(current)) {
                    current = null;
                }
            }
            // The tag write and the notification happen only when valuesEqual returns true.
            if (valuesEqual(current, value)) {
                AccessibilityDelegateCompat compatDelegate = null;
                // Reuses the compat delegate behind an existing callback, wraps a plain delegate,
                // or creates a new one, so a delegate is always installed first.
                View.AccessibilityDelegate delegate = view.getAccessibilityDelegate();
                if (delegate != null) {
                    // ViewCompat unwraps a compat adapter and wraps a plain delegate.
                    compatDelegate = ViewCompat.getAccessibilityDelegate(view);
                }
                if (compatDelegate == null) {
                    compatDelegate = new AccessibilityDelegateCompat();
                }
                ViewCompat.setAccessibilityDelegate(view, compatDelegate);
                view.setTag(this.tagKey, value);
                // length is passed as the change type.
                notifyAccessibilityChanged(this.length, view);
            }
        }
    }

    /**
     * Tells the accessibility services, when any is on, that the view's state changed.
     */
    public static void notifyAccessibilityChanged(int changeType, View view) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled() || view.getParent() == null) {
            return;
        }
        view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
    }
}
