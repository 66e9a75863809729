/*
 * Runnable that tears down a presenter's outstanding work. It notifies each pending slot except
 * the current one, cancels two optional futures, and removes the presenter from a shared registry
 * set. If that removal empties the set, the registry's stored handle is passed to the tracker
 * after the lock is released.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Future;

public final class CancelTasksRunnable implements Runnable {
  public final BasePresenter owner;
  public final Collection pending;
  public final Slot current;
  public final Future timeoutTask;
  public final Future cancelTask;

  public CancelTasksRunnable(BasePresenter owner, Collection pending, Slot current, Future
      timeoutTask, Future cancelTask) {
    this.owner = owner;
    this.pending = pending;
    this.current = current;
    this.timeoutTask = timeoutTask;
    this.cancelTask = cancelTask;
  }

  @Override
  public void run() {
    Iterator iterator = this.pending.iterator();

    while(iterator.hasNext()) {
      Slot slot = (Slot)iterator.next();
      // The current slot is matched by identity and left without notification.
      if (slot != this.current) {
        slot.listener.a(BasePresenter.y);
      }
    }

    Future task = this.timeoutTask;
    if (task != null) {
      // cancel(false) does not interrupt a task that is already running; it only stops one that
      // has not started.
      task.cancel(false);
    }

    task = this.cancelTask;
    if (task != null) {
      task.cancel(false);
    }

    // Throws ClassCastException if the owner is any other BasePresenter type.
    CarouselPresenter carouselPresenter = (CarouselPresenter)this.owner;

    TaskRegistry registry = carouselPresenter.config.a.D;
    SchedulerHandle handle = null;
    // Removal, the empty check and reading the handle happen under registry.a, so only the call
    // that empties the set picks up the handle.
    synchronized(registry.a) {
      registry.b.remove(carouselPresenter);
      if (registry.b.isEmpty()) {
        handle = registry.c;
        registry.b = new HashSet();
      }
    }

    // The tracker call is made outside the lock; handle stays null unless this run emptied the
    // set.
    if (handle != null) {
      registry.d.tracker.a(handle);
    }
  }
}
