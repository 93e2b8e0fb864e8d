/*
 * Holds twelve shared two-argument fold steps, one of which the integer kind selects in a single
 * invoke switch. invoke takes the accumulator first and the next element second, and each branch
 * casts both to the types it expects. The steps join names, merge contexts with any interceptor
 * kept outermost, count items and callbacks, pick the first callback and resolve type lists. One
 * step also fails the state of pending UpdateMessage scopes on cancellation.
 */
package com.welritia.bidwhistoffline;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/** @noinspection ALL*/
public final class FoldOperation extends SerializerLambdaBase
        implements BinaryFunction {
    public static final FoldOperation JOIN_NAMES    = new FoldOperation(2,0);
    public static final FoldOperation MERGE_CONTEXT = new FoldOperation(2,1);
    public static final FoldOperation PLUS_CONTEXT  = new FoldOperation(2,2);
    public static final FoldOperation KEEP_BOOLEAN  = new FoldOperation(2,3);
    public static final FoldOperation EQUALS_FIRST  = new FoldOperation(2,4);
    public static final FoldOperation COUNT_ITEMS   = new FoldOperation(2,5);
    public static final FoldOperation FIND_TYPES    = new FoldOperation(2,6);
    public static final FoldOperation FIND_TYPES_OR_NULL = new FoldOperation(2,7);
    public static final FoldOperation CANCEL_STORE  = new FoldOperation(2,8);
    public static final FoldOperation COUNT_CALLBACKS = new FoldOperation(2,9);
    public static final FoldOperation PICK_CALLBACK = new FoldOperation(2,10);
    public static final FoldOperation KEEP_STATE    = new FoldOperation(2,11);

    /**
     * Selects the invoke branch; any kind outside 0 to 11 falls to the default, which behaves like
     * kind 2.
     */
    public final int kind;

    public FoldOperation(int s, int k) { super(s); this.kind = k; }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                String acc = (String) a;
                ContextElement elem = (ContextElement) b;
                NullChecks.checkNotNullParameter(acc, "acc");
                NullChecks.checkNotNullParameter(elem, "element");
                // Folding elements X then Y from "" gives "X" first, then "X, Y".
                return (acc.length() == 0) ? elem.toString() : acc + ", " + elem;
            }
            case 1: {
                ExecutionContext acc = (ExecutionContext) a;
                ContextElement elem = (ContextElement) b;
                NullChecks.checkNotNullParameter(acc, "acc");
                NullChecks.checkNotNullParameter(elem, "element");
                // Removes any entry with elem's key from acc, so elem replaces it instead of
                // appearing twice; when nothing else remains, elem alone is the result.
                ExecutionContext combined = acc.minusKey(elem.getKey());
                ExecutionContext result = elem;
                if (combined != EmptyExecutionContext.INSTANCE) {
                    InterceptorKey KEY = InterceptorKey.KEY;
                    // An interceptor is pulled out and placed as the first part of the outermost
                    // MergedContext, so it stays at the edge after every step; e.g. acc {A,
                    // interceptor} folded with B gives MergedContext(interceptor, MergedContext(B,
                    // {A})).
                    ContextInterceptor ce = (ContextInterceptor) combined.get(KEY);
                    if (ce == null) result = new MergedContext(elem, combined);
                    else {
                        ExecutionContext left = combined.minusKey(KEY);
                        if (left == EmptyExecutionContext.INSTANCE) result = new MergedContext(ce, elem);
                        else result = new MergedContext(ce, new MergedContext(elem, left));
                    }
                }
                return result;
            }
            case 2:
                return ((ExecutionContext) a).plus((ContextElement) b);
            case 3: {
                Boolean acc = (Boolean) a;
                acc.booleanValue();
                // Returns the accumulator unchanged and ignores the element.
                return acc;
            }
            case 4:
                // Yields a Boolean comparing accumulator and element through NullChecks.areEqual.
                return NullChecks.areEqual(a, b);
            case 5: {
                int acc = ((Number) a).intValue();
                // The element is ignored and only the running count grows, e.g. 3 becomes 4.
                return acc + 1;
            }
            case 6: {
                ClassReference clazz = (ClassReference) a;
                List types = (List) b;
                NullChecks.checkNotNullParameter(clazz, "clazz");
                NullChecks.checkNotNullParameter(types, "types");
                // Collects the types with the default flags, then resolves the class reference
                // against both lists.
                ArrayList list = StreamUtils.collectTypes(AppFlags.DEFAULT_FLAGS, types, true);
                NullChecks.checkNotNull(list);
                return StreamUtils.resolveClass(clazz, types, list);
            }
            case 7: {
                ClassReference clazz = (ClassReference) a;
                List types = (List) b;
                NullChecks.checkNotNullParameter(clazz, "clazz");
                NullChecks.checkNotNullParameter(types, "types");
                ArrayList list = StreamUtils.collectTypes(AppFlags.DEFAULT_FLAGS, types, true);
                NullChecks.checkNotNull(list);
                TypeSerializer cls = StreamUtils.resolveClass(clazz, types, list);
                // Only a successful resolution is wrapped by SerialFactory.create; a failed one
                // yields null rather than a serializer.
                return cls != null ? SerialFactory.create(cls) : null;
            }
            case 8: {
                ConfigBase4 scope = (ConfigBase4) a;
                Throwable cause = (Throwable) b;
                NullChecks.checkNotNullParameter(scope, "msg");
                // Only UpdateMessage scopes are affected and other messages pass through
                // untouched; a null cause becomes a CancellationException, so the failed state
                // always carries a throwable.
                if (scope instanceof UpdateMessage) {
                    if (cause == null) {
                        cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    ((UpdateMessage) scope).state.setValue(new FailedCompletion(false, cause));
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ContextElement elem = (ContextElement) b;
                if (elem instanceof ExtendedCallback) {
                    Integer cached = a instanceof Integer ? (Integer) a : null;
                    // Counts ExtendedCallback elements, and a non-Integer accumulator counts as 1;
                    // e.g. 1 followed by two callbacks gives 3, while an accumulator of 0 is
                    // replaced by the element itself.
                    int safe = cached != null ? cached.intValue() : 1;
                    if (safe == 0) {
                        a = elem;
                    } else {
                        a = safe + 1;
                    }
                }
                return (Object) a;
            }
            case 10: {
                ExtendedCallback first = (ExtendedCallback) a;
                ContextElement elem = (ContextElement) b;
                // Keeps the first ExtendedCallback seen; once first is set, later elements are
                // ignored.
                if (first == null) {
                    ExtendedCallback cached = null;
                    if (elem instanceof ExtendedCallback) cached = (ExtendedCallback) elem;
                    first = cached;
                }
                return (Object) first;
            }
            case 11: {
                AccumulatedState acc = (AccumulatedState) a;
                ContextElement elem = (ContextElement) b;
                // Returns the accumulator as is; the element plays no part.
                return (Object) acc;
            }
            default:
                // Same as kind 2: adds the element to the context.
                return ((ExecutionContext) a).plus((ContextElement) b);
        }
    }
}
