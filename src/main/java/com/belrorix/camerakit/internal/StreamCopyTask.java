/*
 * A Runnable that, when run, passes the stored InputStream to the dispatcher's handler. The stream
 * and dispatcher are fixed at construction, so the handler's work on the stream happens on
 * whichever thread executes the task.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public final class StreamCopyTask implements Runnable {
   public final ResultDispatcher dispatcher;
   public final InputStream stream;

   public StreamCopyTask(ResultDispatcher dispatcher, InputStream stream) {
      this.dispatcher = dispatcher;
      this.stream = stream;
   }

   @Override
   public final void run() {
      this.dispatcher.handler.handle(this.stream);
   }
}
