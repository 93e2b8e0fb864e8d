/*
 * Abstract base that extends BaseSpadesLayout and adds no members of its own.
 */
package com.welritia.bidwhistoffline;

public abstract class BaseTask extends BaseSpadesLayout {
}
