/*
 * Abstract subclass of BaseTask that adds no members or behaviour.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractSessionBase extends BaseTask {
}
