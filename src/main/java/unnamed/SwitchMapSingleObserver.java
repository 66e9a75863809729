/*
 * Switch-map observer over single-value inner sources. Each upstream value is mapped to a source,
 * any inner that is still pending is disposed, and only the newest inner's success is forwarded.
 * current holds the live inner, null, or SENTINEL once the observer has terminated. The
 * AtomicInteger base counts drain requests so that only one thread drains at a time. Errors are
 * gathered in errors and end the stream either at once or, with delayErrors, after upstream is
 * done and no inner is pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSingleObserver<T, R> extends AtomicInteger implements DisposableResource, SourceObserver<T> {
   // Once stored in current, no further inner observers are accepted.
   public static final SwitchMapSingleInnerObserver<Object> SENTINEL = new SwitchMapSingleInnerObserver<>(null);
   /**
    * Stored once in a(DisposableResource), and disposed on cancel or when the mapper fails.
    */
   public DisposableResource upstream;
   public volatile boolean done;
   public volatile boolean cancelled;
   public final SourceObserver<? super R> downstream;
   public final ValueFunction<? super T, ? extends RxSingleSource<? extends R>> mapper;
   public final boolean delayErrors;
   public final AtomicErrorHolder errors;
   public final AtomicReference<SwitchMapSingleInnerObserver<R>> current;

   public SwitchMapSingleObserver(SourceObserver<? super R> downstream, ValueFunction<? super T, ? extends RxSingleSource<? extends R>> mapper, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
      this.errors = new AtomicErrorHolder();
      this.current = new AtomicReference<>();
   }

   @Override
   public final void a(DisposableResource upstream) {
      // The upstream is stored, and this observer handed downstream as its disposable, only when
      // DisposableFieldHelper.a accepts it.
      if (DisposableFieldHelper.a(this.upstream, upstream)) {
         this.upstream = upstream;
         this.downstream.a(this);
      }
   }

   @Override
   public final void b(T value) {
      SwitchMapSingleInnerObserver<R> previousInner = this.current.get();
      if (previousInner != null) {
         // Disposing the previous inner first is what makes this a switch: only the inner created
         // for the latest value is meant to deliver.
         DisposableFieldHelper.a(previousInner);
      }

      RxSingleSource source;
      try {
         source = NullSafeObjects.a(this.mapper.a(value), "The mapper returned a null SingleSource");
      } catch (Throwable e) {
         // When the mapper fails, upstream is cancelled and current is set to SENTINEL, so no
         // further inner can be installed, before the error goes through a(Throwable).
         Preconditions2.b(e);
         this.upstream.f();
         this.current.getAndSet((SwitchMapSingleInnerObserver<R>) (SwitchMapSingleInnerObserver) SENTINEL);
         this.a(e);
         return;
      }

      SwitchMapSingleInnerObserver<R> inner = new SwitchMapSingleInnerObserver<>(this);
      SwitchMapSingleInnerObserver<R> existing;
      // The CAS loop installs the new inner unless a terminal path has already stored SENTINEL, in
      // which case the mapped source is never subscribed.
      do {
         existing = this.current.get();
         if (existing == SENTINEL) {
            return;
         }
      } while (!this.current.compareAndSet(existing, inner));
      // Subscribing only after installation means a success that arrives immediately already finds
      // its inner in current.
      source.a(inner);
   }

   @Override
   public final void a(Throwable e) {
      // Errors that ExceptionAccumulator.a does not accept go to Preconditions2.c instead of
      // downstream.
      if (ExceptionAccumulator.a(this.errors, e)) {
         // Without delayErrors the pending inner is disposed at once; with delayErrors it may
         // still succeed and be emitted before the error.
         if (!this.delayErrors) {
            this.clearCurrent();
         }

         this.done = true;
         this.drain();
         return;
      }
      Preconditions2.c(e);
   }

   @Override
   public final void b() {
      // Upstream completion only marks done; drain completes downstream once no inner is pending.
      this.done = true;
      this.drain();
   }

   @Override
   public final void f() {
      // cancelled is set first so that a running drain loop stops at its next check.
      this.cancelled = true;
      this.upstream.f();
      this.clearCurrent();
   }

   @Override
   public final boolean g() {
      return this.cancelled;
   }

   public final void clearCurrent() {
      // getAndSet makes SENTINEL permanent, so later upstream values never install an inner.
      SwitchMapSingleInnerObserver<R> inner = this.current.getAndSet((SwitchMapSingleInnerObserver<R>) (SwitchMapSingleInnerObserver) SENTINEL);
      // SENTINEL is skipped so the shared instance is never disposed here.
      if (inner != null && inner != SENTINEL) {
         DisposableFieldHelper.a(inner);
      }
   }

   public final void drain() {
      // Only the call that raises the counter from 0 runs the loop; any other call just adds to
      // the missed work.
      if (this.getAndIncrement() != 0) {
         return;
      }
      SourceObserver<? super R> downstream = this.downstream;
      AtomicReference errors = this.errors;
      AtomicReference<SwitchMapSingleInnerObserver<R>> current = this.current;
      int missed = 1;
      while (!this.cancelled) {
         // Without delayErrors, any recorded error ends the stream immediately, even before
         // upstream completes.
         if (errors.get() != null && !this.delayErrors) {
            downstream.a(ExceptionAccumulator.a(errors));
            return;
         }

         boolean done = this.done;
         SwitchMapSingleInnerObserver inner = current.get();
         boolean empty = inner == null || inner == SENTINEL;
         // For example, once upstream is done and the last inner has been emitted (current is
         // null), downstream either completes or fails with the gathered errors.
         if (done && empty) {
            Throwable error = ExceptionAccumulator.a(errors);
            if (error != null) {
               downstream.a(error);
               return;
            }
            downstream.b();
            return;
         }

         // A success is taken by resetting current to null only if it still holds this inner; the
         // value is then emitted and the loop checks state again.
         if (!empty && inner.b != null) {
            current.compareAndSet(inner, null);
            downstream.b((R) inner.b);
            continue;
         }

         // The loop exits only when no drain request arrived during this pass; otherwise it runs
         // again.
         missed = this.addAndGet(-missed);
         if (missed == 0) {
            return;
         }
      }
   }
}
