/*
 * Stores InsetsValue handlers in slots chosen by bit flags. On dispatch it combines the first two
 * slots into one value for handleStart, then calls optional hooks for the slots of bits 16, 32 and
 * 64. registerHandler must run first, because until then handlers is null and dispatchHandlers
 * does nothing.
 */
package com.welritia.bidwhistoffline;

import androidx.annotation.NonNull;

public abstract class StateDispatcher {
    /**
     * Nine slots, one for each flag bit from 1 to 256, allocated on the first registration.
     */
    public InsetsValue[] handlers;
    public final InsetsHolder registry;

    @NonNull
    public abstract InsetsHolder getRegistry();

    public abstract void handleStart(@NonNull InsetsValue insets);

    public abstract void handleStop(@NonNull InsetsValue insets);

    public StateDispatcher() {
        this(new InsetsHolder());
    }

    public StateDispatcher(@NonNull InsetsHolder state) {
        this.registry = state;
    }

    public void registerHandler(int type, @NonNull InsetsValue handler) {
        if (this.handlers == null) {
            this.handlers = new InsetsValue[9];
        }
        int insetVal = 1;
        // Tests each of the nine bits 1, 2, 4 up to 256, and bits above 256 in type are ignored.
        // For type 3 the handler goes into the slots for bits 1 and 2, and a later registration of
        // the same bit overwrites the earlier one.
        while (insetVal <= 256) {
            if ((type & insetVal) != 0) {
                this.handlers[BooleanComparisons.indexOfType(insetVal)] = handler;
            }
            insetVal <<= 1;
        }
    }

    public final void dispatchHandlers() {
        InsetsValue[] currentHandlers = this.handlers;
        if (currentHandlers != null) {
            InsetsValue first = currentHandlers[0];
            InsetsValue second = currentHandlers[1];
            InsetsHolder holder = this.registry;
            // Missing entries fall back to the registry's own values.
            InsetsValue secondOrDefault = second == null ? holder.impl.getInsets(2) : second;
            // handleStart runs whenever the array exists, even when both slots are empty and only
            // registry values are combined.
            handleStart(InsetsValue.combine(first == null ? holder.impl.getInsets(1) : first, secondOrDefault));
            InsetsValue focused = this.handlers[BooleanComparisons.indexOfType(16)];
            if (focused != null) {
                onHandlerFocused(focused);
            }
            InsetsValue selected = this.handlers[BooleanComparisons.indexOfType(32)];
            if (selected != null) {
                onHandlerSelected(selected);
            }
            InsetsValue canceled = this.handlers[BooleanComparisons.indexOfType(64)];
            if (canceled != null) {
                onHandlerCanceled(canceled);
            }
        }
    }

    /**
     * The hooks do nothing unless a subclass overrides them.
     */
    public void onHandlerSelected(@NonNull InsetsValue insets) {
    }

    public void onHandlerFocused(@NonNull InsetsValue insets) {
    }

    public void onHandlerCanceled(@NonNull InsetsValue insets) {
    }
}
