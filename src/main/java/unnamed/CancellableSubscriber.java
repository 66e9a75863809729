/*
 * Stands between upstream and downstream for one RefConnection of an ObservableRefCount,
 * forwarding requests and values unchanged. The object is its own AtomicBoolean, shared by cancel,
 * error and completion, so only one of those three paths ever touches the parent for inner.
 * upstream must be set by a(ReactiveSubscription) before a(long) or cancel is called, since both
 * dereference it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscriber<T> extends AtomicBoolean implements ReactiveSubscription, CompliantSubscriber<T> {
   public final ObservableRefCount<T> parent;
   public final RefConnection inner;
   public final ReactiveStreamsSubscriber<? super T> downstream;
   public ReactiveSubscription upstream;

   public CancellableSubscriber(ReactiveStreamsSubscriber<? super T> subscriber, ObservableRefCount<T> parentSubscriber, RefConnection innerState) {
      this.downstream = subscriber;
      this.parent = parentSubscriber;
      this.inner = innerState;
   }

   @Override
   public final void a(long n) {
      this.upstream.a(n);
   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
      // Only the first cancel or terminal event gets past this flag.
      if (this.compareAndSet(false, true)) {
         ObservableRefCount<T> p = this.parent;
         RefConnection inner = this.inner;

         ReplaceableDisposable sd;
         synchronized (p) {
            if (p.f == null) {
               return;
            }
            if (p.f != inner) {
               return;
            }

            // E.g. with inner.c at 2, one cancel leaves 1 and stops here; only a drop to 0 with
            // inner.d true goes further.
            long newCount = --inner.c;
            if (newCount != 0L || !inner.d) {
               return;
            }
            // With p.c at zero, p.b(inner) runs at once under the lock.
            if (p.c == 0L) {
               p.b(inner);
               return;
            }

            // inner.b is set under the lock, but p.e.a and DisposableFieldHelper.c run after the
            // monitor on p is released.
            sd = new ReplaceableDisposable();
            inner.b = sd;
         }

         DisposableFieldHelper.c(sd, p.e.a(inner, p.c, p.d));
      }
   }

   @Override
   public final void a(ReactiveSubscription s) {
      if (AtomicSubscriptionHelper.a(this.upstream, s)) {
         this.upstream = s;
         this.downstream.a(this);
      }
   }

   @Override
   public final void b(T t) {
      this.downstream.b(t);
   }

   @Override
   public final void a(Throwable e) {
      if (this.compareAndSet(false, true)) {
         this.parent.a(this.inner);
         this.downstream.a(e);
      } else {
         PreconditionShortcuts.c(e);
      }
   }

   @Override
   public final void b() {
      if (this.compareAndSet(false, true)) {
         this.parent.a(this.inner);
         this.downstream.b();
      }
   }
}
