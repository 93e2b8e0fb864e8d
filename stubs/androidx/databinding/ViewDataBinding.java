// Stand-in for ViewDataBinding of androidx.databinding:databinding-runtime (the runtime is not served
// here). Written in the form the app's generated binding code calls it.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** Base of every generated binding: holds the root view, finds the views of a layout, rebinds. */
public abstract class ViewDataBinding extends BaseObservable {
    public final View root;
    public final Object bindingComponent;
    /** The binding of the layout that includes this one, if any. */
    public ViewDataBinding containingBinding;
    private boolean pendingRebind;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            pendingRebind = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
        this.bindingComponent = bindingComponent;
    }

    public View getRoot() {
        return root;
    }

    /** Marks the root view as belonging to this binding (read back by DataBindingUtil.getBinding). */
    public void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // An included binding asked by its containing binding's executeBindings runs itself.
        if (containingBinding != null && !containingBinding.executing) {
            containingBinding.executePendingBindings();
            return;
        }
        if (hasPendingBindings()) {
            executing = true;
            try {
                executeBindings();
            } finally {
                executing = false;
            }
        }
    }

    private boolean executing;

    /** Schedules executePendingBindings on the main thread (once, however often it is asked). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(rebindRunnable);
    }

    public static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(androidx.databinding.library.R.id.dataBinding);
    }

    /**
     * Walks the view tree under root and returns numBindings slots: the root (tag layout/name_0) and
     * views tagged binding_N go to slot N, views with an id listed in viewsWithIds to that slot, and
     * included data-binding layouts listed in includes are bound and their binding put in the slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagStr = tag instanceof String ? (String) tag : null;
        boolean bound = false;
        int includesRow = -1;
        if (isRoot && tagStr != null && tagStr.startsWith("layout")) {
            int underscore = tagStr.lastIndexOf('_');
            int index = underscore > 0 ? parseIndex(tagStr, underscore + 1) : -1;
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                includesRow = includes == null ? -1 : index;
                bound = true;
            }
        } else if (tagStr != null && tagStr.startsWith("binding_")) {
            int index = parseIndex(tagStr, "binding_".length());
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                includesRow = includes == null ? -1 : index;
                bound = true;
            }
        }
        if (!bound && viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (includesRow >= 0 && includes.layouts[includesRow] != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring("layout/".length(), childTag.length() - 2);
                    String[] names = includes.layouts[includesRow];
                    for (int k = nextInclude; k < names.length; k++) {
                        if (names[k].equals(name)) {
                            bindings[includes.indexes[includesRow][k]] =
                                    DataBindingUtil.bind(child, includes.layoutIds[includesRow][k]);
                            nextInclude = k + 1;
                            isInclude = true;
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseIndex(String s, int start) {
        if (start >= s.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Which layouts are included in which slot: per slot of the including view, names, target slots, ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
