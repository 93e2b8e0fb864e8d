package com.welritia.bidwhistoffline;

import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * The ConstraintSet form UserRankScrollListener uses (ConstraintLayout 2's getConstraint(id).layout
 * with its verticalBias) over the served ConstraintLayout 1.1.3: a bias set through it is put on
 * the set when the set is applied.
 */
public class ConstraintSetHelper extends ConstraintSet {
    private final SparseArray<Constraint> constraints = new SparseArray<>();

    public Constraint getConstraint(int id) {
        Constraint constraint = constraints.get(id);
        if (constraint == null) {
            constraint = new Constraint();
            constraints.put(id, constraint);
        }
        return constraint;
    }

    @Override
    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < constraints.size(); i++) {
            setVerticalBias(constraints.keyAt(i), constraints.valueAt(i).layout.verticalBias);
        }
        super.applyTo(layout);
    }

    public static class Constraint {
        public final Layout layout = new Layout();
    }

    public static class Layout {
        // ConstraintLayout's default bias, centred.
        public float verticalBias = 0.5f;
    }
}
