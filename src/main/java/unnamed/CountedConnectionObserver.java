/*
 * Sits between a shared, reference-counted connection and one downstream observer, passing on
 * items and terminal events while telling the parent when this subscriber leaves. The inherited
 * AtomicBoolean is a once-flag: the first of error, completion or dispose to flip it does the
 * parent bookkeeping, and later calls skip it. On dispose the parent's subscriber count for the
 * connection is lowered under the parent's lock; when it reaches zero on a connected connection,
 * the connection is cancelled at once or after the parent's timeout.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CountedConnectionObserver<T> extends AtomicBoolean implements DisposableResource, Observer3<T> {
   public final Observer3<? super T> downstream;

   public final ConnectableRefCount<T> parent;

   public final ReplayConnectionObserver inner;

   public DisposableResource upstream;

   public CountedConnectionObserver(Observer3<? super T> actual, ConnectableRefCount<T> parent, ReplayConnectionObserver inner) {
      this.downstream = actual;
      this.parent = parent;
      this.inner = inner;
   }

   @Override
   public final void a(DisposableResource s) {
      if (DisposableFieldHelper.a(this.upstream, s)) {
         this.upstream = s;
         this.downstream.a(this);
      }
   }

   @Override
   public final void b(T t) {
      this.downstream.b(t);
   }

   @Override
   public final void a(Throwable t) {
      if (this.compareAndSet(false, true)) {
         this.parent.disposeConnection(this.inner);
         this.downstream.a(t);
      } else {
        // An error arriving after termination or disposal is not passed downstream; it goes to
        // Preconditions2.c instead.
        Preconditions2.c(t);
      }
   }

   @Override
   public final void b() {
      if (this.compareAndSet(false, true)) {
         this.parent.disposeConnection(this.inner);
         this.downstream.b();
      }
   }

   @Override
   public final boolean g() {
      return this.upstream.g();
   }

   @Override
   public final void f() {
      this.upstream.f();
      if (this.compareAndSet(false, true)) {
         ConnectableRefCount<T> p = this.parent;
         ReplayConnectionObserver inner = this.inner;
         AtomicDisposable2 sd;
         synchronized (p) {
            // A connection that has already been replaced or cleared is left alone.
            if (p.currentConnection == null || p.currentConnection != inner) {
               return;
            }
            inner.count -= 1L;
            if (inner.count != 0L || !inner.connected) {
               return;
            }
            // A zero timeout means the connection is cancelled right away instead of after a
            // delay.
            if (p.timeout == 0L) {
               p.onConnectionCancelled(inner);
               return;
            }
            sd = new AtomicDisposable2();
            inner.upstreamDisposable = sd;
         }
         // the delayed disconnect is scheduled outside the lock
         DisposableFieldHelper.c(sd, p.scheduler.a(inner, p.timeout, p.unit));
      }
   }
}
