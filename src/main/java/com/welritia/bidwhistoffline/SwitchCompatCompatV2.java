/*
 * AccessibilityTagProperty subclass that adds nothing to its parent.
 */
package com.welritia.bidwhistoffline;

public final class SwitchCompatCompatV2 extends AccessibilityTagProperty {
}
