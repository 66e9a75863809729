/*
 * Collects the input, filter and consumer for a ConsumerStream, plus a stream that withStream can
 * replace before build runs. The stream starts as the shared empty observable, so building without
 * calling withStream leaves that empty value in place. build hands the builder itself to the
 * ConsumerStream constructor rather than the stream, so the stream set at build time stays
 * reachable through the static getter.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;
import unnamed.*;

public final class ConsumerBuilder implements Builder2 {
   public final Consumer consumer;
   public final StreamFilter filter;
   public Observable2 stream;
   public final StreamInput in;

   public ConsumerBuilder(StreamInput in, StreamFilter filter, Consumer consumer) {
      this.in = in;
      this.filter = filter;
      this.consumer = consumer;
      this.stream = EmptyObservable.INSTANCE;
   }

   public static final Observable2 getStream(ConsumerBuilder builder) {
      return builder.stream;
   }

   @Override
   public final Builder3 withStream(LazyObservable stream) {
      // withStream changes this same builder and returns it, so calls can be chained before build.
      this.stream = stream;
      return this;
   }

   @Override
   public final Object build() {
      return new ConsumerStream(this.in, this, this.filter, this.consumer);
   }
}
