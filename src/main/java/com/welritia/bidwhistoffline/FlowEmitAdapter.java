/*
 * Function reference that adapts FlowCollector2.emit into a three-argument function. invoke treats
 * its arguments as the collector, the value to emit and the continuation, in that order.
 */
package com.welritia.bidwhistoffline;

public final class FlowEmitAdapter extends FunctionAdapterBase implements Function3 {
    public static final FlowEmitAdapter emitFunction = new FlowEmitAdapter(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ((FlowCollector2) obj).emit(obj2, (Continuation2) obj3);
    }

    public FlowEmitAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
