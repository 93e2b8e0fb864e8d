/*
 * Constraint helper that keeps its barrier settings in a LayoutParams2 object: init builds it with
 * defaults, overrides them from XML attributes and installs it as the base class's widget. The
 * requested type is stored separately and turned into resolvedType only when resolveRtl runs,
 * which then copies it into a LayoutParams2 widget.
 */
package com.welritia.bidwhistoffline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class BarrierView extends ConstraintHelperBase {
    public int resolvedType;
    public int type;
    public LayoutParams2 params;

    public BarrierView(final Context context) {
        super(context);
    }

    /**
     * params is only assigned in init, so this and the other accessors that touch params need init
     * to have run.
     */
    public boolean getAllowsGoneWidget() {
        return this.params.allowsGoneWidget;
    }

    public int getMargin() {
        return this.params.margin;
    }

    public int getType() {
        return this.type;
    }

    // Maps the start/end types (5 and 6) to left/right (0 and 1) depending on layout direction.
    @Override
    public final void resolveRtl(final LayoutNode iConstraintWidget, final boolean b) {
        // Types other than 5 and 6 pass through unchanged; for example, with b true, type 5
        // resolves to 1 and type 6 to 0.
        this.resolvedType = this.type;
        if (b) {
            if (this.type == 5) {
                this.resolvedType = 1;
            }
            else if (this.type == 6) {
                this.resolvedType = 0;
            }
        }
        else {
            if (this.type == 5) {
                this.resolvedType = 0;
            }
            else if (this.type == 6) {
                this.resolvedType = 1;
            }
        }
        // Only a LayoutParams2 widget receives the result; for any other widget only resolvedType
        // changes.
        if (iConstraintWidget instanceof LayoutParams2) {
            ((LayoutParams2)iConstraintWidget).barrierType = this.resolvedType;
        }
    }

    @Override
    public final void init(final AttributeSet set) {
        super.init(set);
        (this.params = new LayoutParams2()).barrierType = 0;
        this.params.allowsGoneWidget = true;
        this.params.margin = 0;
        this.params.resolved = false;
        // With no attribute set the defaults above stand: barrierType 0, gone widgets allowed,
        // margin 0.
        if (set != null) {
            final TypedArray obtainStyledAttributes = this.getContext().obtainStyledAttributes(set, AttributeIds.attrsSecondary);
            for (int indexCount = obtainStyledAttributes.getIndexCount(), i = 0; i < indexCount; ++i) {
                final int index = obtainStyledAttributes.getIndex(i);
                if (index == 26) {
                    this.setType(obtainStyledAttributes.getInt(index, 0));
                }
                else if (index == 25) {
                    this.params.allowsGoneWidget = obtainStyledAttributes.getBoolean(index, true);
                }
                else {
                    // Indices other than the three handled ones are skipped.
                    if (index != 27) {
                        continue;
                    }
                    this.params.margin = obtainStyledAttributes.getDimensionPixelSize(index, 0);
                }
            }
            // The TypedArray must be recycled once read, as the Android API requires.
            obtainStyledAttributes.recycle();
        }
        // The params object becomes the base class's widget before validateParams runs.
        this.widget = this.params;
        this.validateParams();
    }

    public void setAllowsGoneWidget(final boolean allowsGoneWidget) {
        this.params.allowsGoneWidget = allowsGoneWidget;
    }

    public void setDpMargin(final int n) {
        // Converts dp to pixels, rounding to the nearest pixel for non-negative input: 8 dp at
        // density 2.0 gives 16.5, truncated to 16; 3 dp at density 1.5 gives 5.0, so 5.
        this.params.margin = (int)(n * this.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setMargin(final int margin) {
        this.params.margin = margin;
    }

    public void setType(final int type) {
        // params.barrierType is left unchanged here; resolveRtl derives resolvedType from this
        // value later.
        this.type = type;
    }
}
