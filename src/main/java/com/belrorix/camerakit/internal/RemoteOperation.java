/*
 * Timed operation that pushes a Boolean to the core's depth-provider preference. toSingle and
 * toObservable wrap the input in a RemoteOperationCall, or yield Unit at once when the session is
 * disposed; invoke and invokeWith both go straight to execute, and observeWithInterval builds a
 * stream from RemoteOperationSource. Listeners in the shared list receive elapsed milliseconds.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import unnamed.*;

/**
 * Operation that sets the "prefer online depth provider" flag on the core.
 */
public final class RemoteOperation implements Flow {

  public final LensCore2 session;
  public final CopyOnWriteArrayList listeners;
  public final ElapsedTimeSource clock;
  public final QualifiedSchedulers dispatcher;

  /**
   * Clock and dispatcher are read once from the core here and kept for the operation's life.
   */
  public RemoteOperation(LensCore2 trace) {
    super();
    this.session = trace;
    this.listeners = new CopyOnWriteArrayList();
    this.clock = trace.getClock();
    this.dispatcher = trace.getDispatcher();
  }

  @Override
  public final Signal toSingle(Object input) {
    // A disposed session short-circuits to an immediate Unit without creating a call.
    return (this.session.disposed)
        ? Signal.just(Unit2.INSTANCE) : Signal.create(
        new RemoteOperationCall(this.session, this, input));
  }

  /**
   * Applies the value on the core thread unless the session is disposed, then reports the
   * elapsed time to the listeners.
   *
   * @throws IllegalStateException if called from a thread other than the core's.
   */
  public final Object execute(Object param) {
    LensCore2 session = this.session;
    Unit2 result = Unit2.INSTANCE;
    // Timing is decided once per call, so a listener added while the call runs gets no report for
    // it.
    boolean timeAll = !this.listeners.isEmpty();
    long startTimeMillis = timeAll ? this.clock.now(TimeUnit.MILLISECONDS) : 0L;
    ThreadHolder holder = session.threadHolder;
    Unit2 outcome;
    // When disposed, nothing reaches the core, yet the call still returns Unit and still reports
    // timing.
    if (!session.disposed) {
      Task3 core = (Task3) holder.core.getValue();
      // Calls from any other thread throw before the wrapper is touched; the message holds both
      // thread ids.
      if (core.threadId != Thread.currentThread().getId()) {
        throw new IllegalStateException(MessageFormat2.build(
            ThreadLogUtil.appendThreadId(StringBuilders.newBuilder("Called on a thread with id ["),
                "] while expecting id ["),
            core.threadId,
            ']'));
      }

      LSCoreManagerWrapper receiver = core.wrapper;
      ThreadHolder.attach(holder, receiver);
      // The parameter must be a Boolean; any other type fails with ClassCastException.
      receiver.setPreferOnlineDepthProvider((Boolean) param);
      outcome = result;
    } else {
      outcome = null;
    }

    if (outcome != null) {
      result = outcome;
    }

    if (timeAll) {
      long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - startTimeMillis;
      // Iteration runs over a snapshot of the list, so listeners added or removed during reporting
      // do not disturb the loop.
      for (Listener listener : (CopyOnWriteArrayList<Listener>) this.listeners) {
        listener.onElapsed(elapsed);
      }
    }

    return result;
  }

  @Override
  public final String toString() {
    return DescriptionBuilder.build(
        StringConcat.concatStrings("Operation[name: ", "", ", defaultValue: "),
        Unit2.INSTANCE,
        ", trace: ",
        false,
        ']');
  }

  @Override
  public final Object invoke(Object obj) {
    return execute(obj);
  }

  @Override
  public final Object invokeWith(OperationContext context) {
    return execute(context);
  }

  @Override
  public final Observable2 observeWithInterval(long j, TimeUnit timeUnit) {
    Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
    // Emissions are switch-mapped through TimeoutOperator with the given interval and unit, so
    // each new emission replaces the previous inner stream.
    return Observable2.create(new RemoteOperationSource(this))
        .switchMap(new TimeoutOperator(j, timeUnit, this));
  }

  @Override
  public final Observable2 toObservable(Object obj) {
    Observable2 observable = toSingle(obj).toObservable();
    Intrinsics2.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
    return observable;
  }
}
