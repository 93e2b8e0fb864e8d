/*
 * Declares three no-argument callbacks that implementers must all supply.
 */
package com.welritia.bidwhistoffline;

public interface AnimationListener3 {
    void onAnimationCancel();
    void onAnimationEnd();
    void onAnimationStart();
}
