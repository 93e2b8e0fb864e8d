/*
 * Abstract base that builds a WaitQueue with all-zero arguments and makes subclasses consume an
 * int index.
 */
package com.welritia.bidwhistoffline;

public abstract class AbstractCountingTask extends WaitQueue implements ObservableValue {
    public abstract void consumeIndex(int index);

    protected AbstractCountingTask() {
        super(0, 0, 0);
    }
}
