/*
 * Serialized form of a context: only the element array is stored, and readResolve rebuilds the
 * context when it is read back.
 */
package com.welritia.bidwhistoffline;

import java.io.Serializable;

public final class SerializedContext
        implements Serializable {

    public final ExecutionContext[] elements;

    public SerializedContext(ExecutionContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        ExecutionContext result = EmptyExecutionContext.INSTANCE;
        for (ExecutionContext element : elements) {
            // Folds with plus, starting from the empty context and following array order, so an
            // empty array yields EmptyExecutionContext.INSTANCE.
            result = result.plus(element);
        }
        return result;
    }

    private static final long serialVersionUID = 0L;
}
