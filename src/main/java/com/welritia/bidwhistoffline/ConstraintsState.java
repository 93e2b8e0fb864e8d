package com.welritia.bidwhistoffline;

/**
 * Whether a work item's constraints hold: ConstraintsMet.INSTANCE or a ConstraintsNotMet with
 * its reason.
 */
public abstract class ConstraintsState {
}
