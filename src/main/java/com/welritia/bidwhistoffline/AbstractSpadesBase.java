/*
 * Abstract base for Spades activities; adds nothing to BaseActivityState.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractSpadesBase extends BaseActivityState {
}
