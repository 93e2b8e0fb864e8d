/*
 * Adapts a CoroutineBody to FlowSource: collect wraps the value in a CollectBlock and returns
 * whatever the delegate returns for it and the continuation, and getData returns the delegate's
 * flow field.
 */
package com.welritia.bidwhistoffline;

public final class FlowDataProvider implements FlowSource {
   public final CoroutineBody delegate;

   public FlowDataProvider(CoroutineBody body) {
      this.delegate = body;
   }

   @Override
   public final Object collect(FlowValue value, Continuation2 continuation) {
      CollectBlock block = new CollectBlock(value, null);
      return this.delegate.invoke(block, continuation);
   }

   @Override
   public final FlowCollector getData() {
      return this.delegate.flow;
   }
}
