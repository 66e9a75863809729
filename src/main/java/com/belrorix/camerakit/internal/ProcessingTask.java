/*
 * Task run on the session's executor that notifies the handler only for a session not yet started.
 * run marks the session started, then passes a new UnknownReason and the scheduler context to the
 * handler.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProcessingTask extends Task2 {

   public final ExecutorFactory session;
   public final StateObserver handler;
   public final SchedulerHandle context;

   public ProcessingTask(StateObserver handler, SchedulerHandle context, ExecutorFactory session) {
      super(ExecutorFactory.executorOf(session));
      this.session = session;
      this.handler = handler;
      this.context = context;
   }

   @Override
   public final void run() {
      ExecutorFactory session = this.session;
      StateObserver handler = this.handler;
      SchedulerHandle context = this.context;
      UnknownReason reason = new UnknownReason();
      // started is set before the handler runs. Any later run against the same session does
      // nothing, because started stays true.
      if(!session.started) {
         session.started = true;
         handler.onEventWithState(reason, context);
      }
   }
}
