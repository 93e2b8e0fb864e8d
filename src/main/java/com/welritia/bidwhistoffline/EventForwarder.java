package com.welritia.bidwhistoffline;

public final class EventForwarder implements EventCallback {
   public final EventBus emitter;
   public final String eventName;
   public final EventCallback callback;

   public EventForwarder(EventBus emitter, String eventName, EventCallback callback) {
      this.emitter = emitter;
      this.eventName = eventName;
      this.callback = callback;
   }

   @Override
   public final void call(Object... args) {
      // The forwarder removes itself before forwarding, so one registration delivers at most one
      // event, even if the callback throws.
      this.emitter.removeListener(this.eventName, this);
      this.callback.call(args);
   }
}
