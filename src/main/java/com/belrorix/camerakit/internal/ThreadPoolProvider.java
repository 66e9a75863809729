/*
 * Builds a new LensCoreHandle executor on each call. It is sized by the owner's ioThreads and
 * named from the owner's loggingTag.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class ThreadPoolProvider extends AbstractFunction implements Supplier {

    public final DisposableSchedulersProvider owner;

    @Override
    public Object createExecutor() {
      int threads = owner.ioThreads;
      int constant = ConstantsHolder.DEFAULT;
      String name = Intrinsics2.stringPlus("", owner.loggingTag);
      Intrinsics2.checkNotNullParameter(name, "name");
      LensCoreHandle executor =
          new LensCoreHandle(
              threads,
              new Name(name, 10),
              "UNKNOWN");
      // Idle threads, core ones included, end after one minute, so an unused pool can shrink to no
      // threads and grows again on demand.
      executor.setKeepAliveTime(1, TimeUnit.MINUTES);
      executor.allowCoreThreadTimeOut(true);
      return executor;
    }

    public ThreadPoolProvider(DisposableSchedulersProvider owner) {
      super(0);
      this.owner = owner;
    }

}
