/*
 * Empty abstract base that joins the SupportDatabase and Cancellable interfaces into one type.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractCancellable implements SupportDatabase, Cancellable {
}
