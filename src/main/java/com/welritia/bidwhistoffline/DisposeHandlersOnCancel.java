/*
 * Cancel handler that holds every child handler of a group awaited together. Cancellation, invoke,
 * or a failing child calls disposeAll, which disposes each child's completion handle.
 */
package com.welritia.bidwhistoffline;

public final class DisposeHandlersOnCancel extends CancelHandler {

    public DisposeHandlersOnCancel(AwaitAllChild[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        // Every handler's handle must already be set, because an unset one throws and stops
        // disposal of the handlers that follow it.
        for (AwaitAllChild handler : this.handlers) {
            Cancellable2 handle = handler.handle;
            if (handle == null) {
                NullChecks.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        disposeAll();
        return UnitValue.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + "]";
    }

    public final AwaitAllChild[] handlers;
}
