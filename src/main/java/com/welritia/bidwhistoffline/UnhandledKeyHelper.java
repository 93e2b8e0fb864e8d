/*
 * Searches a view tree depth-first for a view registered in viewListeners, returning the first
 * non-null result found among its children.
 */
package com.welritia.bidwhistoffline;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHelper {
    public static final ArrayList pendingListeners = new ArrayList();
    public WeakHashMap viewListeners;
    public SparseArray keyListeners;
    public WeakReference lastFocusedView;

    public final View findUnhandledView(View view) {
        WeakHashMap weakHashMap = this.viewListeners;
        // Returns null at once when the map is unset or lacks the view, without looking at its
        // children.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are walked from the highest index down, so later-added children are
                // tried first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledView = findUnhandledView(viewGroup.getChildAt(childCount));
                    if (findUnhandledView != null) {
                        return findUnhandledView;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            // A null or empty tag list ends in null.
            if (arrayList != null) {
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    // Any registered entry fails the listener cast.
                    arrayList.get(size).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }
}
