package com.welritia.bidwhistoffline;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Inflates layouts and returns their bindings.
 */
public abstract class BindingUtil {

    /**
     * One mapper instance shared by every inflate call.
     */
    public static final androidx.databinding.DataBinderMapperImpl mapper = new androidx.databinding.DataBinderMapperImpl();

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     *
     * @param inflater The LayoutInflater to use when inflating the layout.
     * @param layoutId The layout id.
     * @param parent Optional view to be the parent of the generated hierarchy (if <em>attachToParent</em>
     *        is true), or else simply an object that provides a set of LayoutParams values for
     *        the root of the returned hierarchy (if <em>attachToParent</em> is false.)
     * @param attachToParent Whether the inflated hierarchy should be attached to the
     *        parent parameter? If false, parent is only used to create the correct subclass
     *        of LayoutParams for the root view in the XML.
     * @return The binding for the inflated hierarchy.
     */
    public static BaseViewHolder inflate(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Counting children first lets the ones the layout adds be found after inflating.
        final int startChildren = (attachToParent && parent != null) ? parent.getChildCount() : 0;
        final boolean isMerge = attachToParent && parent != null;
        final View root = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent rather than the new root, so the added
        // children are bound instead.
        if (isMerge) {
            return bindTrailingChildren(parent, startChildren, layoutId);
        } else {
            return (BaseViewHolder) mapper.getBinder(layoutId, root);
        }
    }

    public static BaseViewHolder bindTrailingChildren(
            ViewGroup parent, int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        // E.g. 3 children before and 5 after gives 2, binding children 3 and 4.
        final int childrenAdded = endChildren - startChildren;
        final MergedDataBinderMapper merged = mapper;
        // Exactly one new child uses getBinder; zero or several go to getBinders, with zero giving
        // an empty array.
        if (childrenAdded == 1) {
            return (BaseViewHolder) merged.getBinder(layoutId, parent.getChildAt(endChildren - 1));
        } else {
            final View[] children = new View[childrenAdded];
            for (int i = 0; i < childrenAdded; i++) {
                children[i] = parent.getChildAt(i + startChildren);
            }
            return (BaseViewHolder) merged.getBinders(layoutId, children);
        }
    }

    /**
     * Set the content view of the specified Activity.
     *
     * @param activity The Activity whose content view is being set.
     * @param layoutId The layout id.
     * @return The binding for the initial root view.
     */
    public static BaseViewHolder setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        final Window window = activity.getWindow();
        final View decorView = window.getDecorView();
        final ViewGroup contentView = (ViewGroup) decorView.findViewById(android.R.id.content);
        // setContentView replaces the content's children, so counting from 0 covers only this
        // layout's views.
        return bindTrailingChildren(contentView, 0, layoutId);
    }

}
