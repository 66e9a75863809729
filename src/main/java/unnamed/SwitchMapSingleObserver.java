package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream value to a single source and keeps only the latest inner one. The inherited
 * counter makes sure only one drain runs at a time.
 */
public final class SwitchMapSingleObserver<T, R> extends AtomicInteger implements am6, el6<T> {
   // Once stored in current, no further inner observers are accepted.
   public static final zw6<Object> SENTINEL = new zw6<>(null);
   public am6 upstream;
   public volatile boolean done;
   public volatile boolean cancelled;
   public final el6<? super R> downstream;
   public final rm6<? super T, ? extends ol6<? extends R>> mapper;
   public final boolean delayErrors;
   public final y77 errors;
   public final AtomicReference<zw6<R>> current;

   public SwitchMapSingleObserver(el6<? super R> downstream, rm6<? super T, ? extends ol6<? extends R>> mapper, boolean delayErrors) {
      this.downstream = downstream;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
      this.errors = new y77();
      this.current = new AtomicReference<>();
   }

   @Override
   public final void a(am6 upstream) {
      if (um6.a(this.upstream, upstream)) {
         this.upstream = upstream;
         this.downstream.a(this);
      }
   }

   @Override
   public final void b(T value) {
      zw6<R> previousInner = this.current.get();
      if (previousInner != null) {
         // The previous inner is disposed first, so its late result cannot be emitted.
         um6.a(previousInner);
      }

      ol6 source;
      try {
         source = sn6.a(this.mapper.a(value), "The mapper returned a null SingleSource");
      } catch (Throwable e) {
         Preconditions2.b(e);
         this.upstream.f();
         // After a mapper failure, SENTINEL is stored so that no new inner can be installed.
         this.current.getAndSet((zw6<R>) (zw6) SENTINEL);
         this.a(e);
         return;
      }

      zw6<R> inner = new zw6<>(this);
      zw6<R> existing;
      // Stops without subscribing if a cancel or an error has already stored SENTINEL.
      do {
         existing = this.current.get();
         if (existing == SENTINEL) {
            return;
         }
      } while (!this.current.compareAndSet(existing, inner));
      source.a(inner);
   }

   @Override
   public final void a(Throwable e) {
      if (b87.a(this.errors, e)) {
         if (!this.delayErrors) {
            // Without delayErrors, the running inner is dropped at once.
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
      this.done = true;
      this.drain();
   }

   @Override
   public final void f() {
      this.cancelled = true;
      this.upstream.f();
      this.clearCurrent();
   }

   @Override
   public final boolean g() {
      return this.cancelled;
   }

   public final void clearCurrent() {
      zw6<R> inner = this.current.getAndSet((zw6<R>) (zw6) SENTINEL);
      if (inner != null && inner != SENTINEL) {
         um6.a(inner);
      }
   }

   public final void drain() {
      // Only the first caller drains. Later callers only raise the count, which makes the loop run
      // again.
      if (this.getAndIncrement() != 0) {
         return;
      }
      el6<? super R> downstream = this.downstream;
      AtomicReference errors = this.errors;
      AtomicReference<zw6<R>> current = this.current;
      int missed = 1;
      while (!this.cancelled) {
         // Without delayErrors, an error is sent ahead of any pending value.
         if (errors.get() != null && !this.delayErrors) {
            downstream.a(b87.a(errors));
            return;
         }

         boolean done = this.done;
         zw6 inner = current.get();
         boolean empty = inner == null || inner == SENTINEL;
         // A stored error is sent in place of completion.
         if (done && empty) {
            Throwable error = b87.a(errors);
            if (error != null) {
               downstream.a(error);
               return;
            }
            downstream.b();
            return;
         }

         if (!empty && inner.b != null) {
            // The slot is cleared only if it still holds this inner, so a newer inner is kept.
            current.compareAndSet(inner, null);
            downstream.b((R) inner.b);
            continue;
         }

         // The loop exits only when no new signal arrived during this pass.
         missed = this.addAndGet(-missed);
         if (missed == 0) {
            return;
         }
      }
   }
}
