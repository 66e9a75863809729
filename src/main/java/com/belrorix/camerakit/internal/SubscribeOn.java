/*
 * Subscribes to a source on a scheduler: the observer receives its parent disposable at once, and
 * the source subscription runs later as a task that the scheduler is given through that parent.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SubscribeOn extends Signal {

   public final DelayedSignal source;

   public final Scheduler scheduler;

      public SubscribeOn(DelayedSignal source, Scheduler scheduler) {
         this.source = source;
         this.scheduler = scheduler;
      }

      @Override
      public final void subscribeActual(ErrorAwareObserver observer) {
         SubscribeOnObserver parent = new SubscribeOnObserver(observer, this.source);
         // onSubscribe comes before scheduling, so the observer can dispose the parent before the
         // task runs.
         observer.onSubscribe(parent);
         Disposable task = this.scheduler.a(parent);
         DisposableReference taskReference = parent.c;
         // Stores the scheduled task's disposable in the parent's reference c.
         Observables.replace(taskReference, task);
      }
   }
