/*
 * Fold step that stores each context element into a caller-supplied array at the shared counter's
 * index, ignoring the unit accumulator.
 */
package com.welritia.bidwhistoffline;

public final class ArrayCollector extends SerializerLambdaBase
        implements BinaryFunction {
    public final ExecutionContext[] elements;
    public final IntHolder counter;

    public ArrayCollector(ExecutionContext[] elements, IntHolder counter) {
        super(2);
        this.elements = elements;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object _noName_0, Object element) {
        UnitValue iea = (UnitValue) _noName_0;
        ContextElement e = (ContextElement) element;
        NullChecks.checkNotNullParameter(iea, "<anonymous parameter 0>");
        NullChecks.checkNotNullParameter(e, "element");
        // Post-increment: starting at 0, elements land at 0, 1, 2 in fold order, so the array must
        // hold every one.
        int i = (this.counter.value)++;
        this.elements[i] = e;
        return UnitValue.INSTANCE;
    }
}
