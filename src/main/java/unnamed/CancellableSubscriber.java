package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscriber<T> extends AtomicBoolean implements gq7, tk6<T> {
   public final gt6<T> parent;
   public final et6 inner;
   public final fq7<? super T> downstream;
   public gq7 upstream;

   public CancellableSubscriber(fq7<? super T> subscriber, gt6<T> parentSubscriber, et6 innerState) {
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
         gt6<T> p = this.parent;
         et6 inner = this.inner;

         ym6 sd;
         synchronized (p) {
            if (p.f == null) {
               return;
            }
            if (p.f != inner) {
               return;
            }

            long newCount = --inner.c;
            if (newCount != 0L || !inner.d) {
               return;
            }
            if (p.c == 0L) {
               p.b(inner);
               return;
            }

            sd = new ym6();
            inner.b = sd;
         }

         um6.c(sd, p.e.a(inner, p.c, p.d));
      }
   }

   @Override
   public final void a(gq7 s) {
      if (u77.a(this.upstream, s)) {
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
         ir4.c(e);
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
