/*
 * Abstract base adding no members to the standard CancellationException.
 */
package com.welritia.bidwhistoffline;

import java.util.concurrent.CancellationException;

public abstract class AbstractCancellationException extends CancellationException {
}
