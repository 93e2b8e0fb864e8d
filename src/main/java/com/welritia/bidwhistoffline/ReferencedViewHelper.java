/*
 * Constraint helper that can push its own visibility and elevation onto the views it references in
 * a parent ConstraintLayout. init reads two flags from the styled attributes. onAttachedToWindow
 * then copies visibility to each referenced view it finds and adds elevation to that view's
 * translationZ. Later setVisibility and setElevation calls run the superclass update first, then
 * updateViews. Subclasses supply applyToViews, and pre-layout updates reuse the post-layout path.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewHelper extends ConstraintHelperBase {
    public boolean applyElevation;
    public boolean applyVisibility;

    @Override
    public final void updatePreLayout(ConstraintLayout constraintLayout) {
        updatePostLayout(constraintLayout);
    }

    public abstract void applyToViews(VirtualLayoutWidget constraints, int i, int i2);

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            // Only attributes present in the set are visited, so a flag turns on whenever the
            // layout declares the matching attribute, whatever its value; indices 6 and 22 are
            // positions in AttributeIds.attrsSecondary.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttributeIds.attrsSecondary);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled after reading. With a null attributeSet, both flags keep
            // their false default.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Without a ConstraintLayout parent, nothing is propagated.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Only the first referencedIdCount ids are used, and ids with no matching view in
                // the parent are skipped.
                for (int i = 0; i < this.referencedIdCount; i++) {
                    View viewById = constraintLayout.getViewById(referencedIds[i]);
                    if (viewById != null) {
                        if (this.applyVisibility) {
                            viewById.setVisibility(visibility);
                        }
                        // Elevation is added to the view's current translationZ, so elevation 4 on
                        // a view at 2 gives 6; zero or negative elevation leaves it untouched.
                        if (this.applyElevation && elevation > 0.0f) {
                            viewById.setTranslationZ(viewById.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        updateViews();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        updateViews();
    }

    public ReferencedViewHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
