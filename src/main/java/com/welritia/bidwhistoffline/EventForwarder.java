/*
 * One-shot socket listener: the first event it receives unregisters it from the EventBus under
 * eventName, then hands the same arguments to the wrapped callback.
 */
package com.welritia.bidwhistoffline;

import io.socket.emitter.Emitter;

public final class EventForwarder implements Emitter.Listener {
   public final EventBus emitter;
   public final String eventName;
   public final Emitter.Listener callback;

   public EventForwarder(EventBus emitter, String eventName, Emitter.Listener callback) {
      this.emitter = emitter;
      this.eventName = eventName;
      this.callback = callback;
   }

   @Override
   public final void call(Object... args) {
      // Removal runs before the callback, so it happens even if the callback throws.
      this.emitter.removeListener(this.eventName, this);
      this.callback.call(args);
   }
}
