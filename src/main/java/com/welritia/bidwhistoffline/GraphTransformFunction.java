/*
 * Guava Function whose behavior is picked by kind. It passes the stored source, the stored element
 * and the applied argument to a static method on ImmutableNetwork or ImmutableValueGraph and
 * returns that method's result.
 */
package com.welritia.bidwhistoffline;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.ImmutableValueGraph;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;

public final class GraphTransformFunction implements Function {
    public final int kind;
    public final Object element;
    public final Object source;

    public GraphTransformFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        // The second constructor argument becomes source and the third becomes element, so the
        // field order differs from the parameter order.
        this.source = obj;
        this.element = obj2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Kind 0 treats source as a Network. Any other kind falls to default and casts source to
        // ValueGraph, which throws ClassCastException if it is not one.
        switch (this.kind) {
            case 0:
                return ImmutableNetwork.OooO0OO((Network) this.source, this.element, obj);
            default:
                return ImmutableValueGraph.OooO00o((ValueGraph) this.source, this.element, obj);
        }
    }
}
