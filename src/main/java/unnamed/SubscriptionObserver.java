/*
 * Passes subscription, error and completion from upstream to downstream and forwards f and g to
 * upstream, but drops every item, so downstream only learns whether and how the source ended.
 */
package unnamed;

public final class SubscriptionObserver<T> implements DisposableResource, SourceObserver<T> {
   public final SourceObserver<? super T> downstream;
   public DisposableResource upstream;

   @Override
   public void b(T it) {
   }

   @Override
   public void f() {
      this.upstream.f();
   }

   @Override
   public boolean g() {
      return this.upstream.g();
   }

   public SubscriptionObserver(SourceObserver<? super T> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void a(DisposableResource d) {
      // upstream is set before downstream.a(this), because downstream may call f or g right away,
      // and both read upstream.
      this.upstream = d;
      this.downstream.a(this);
   }

   @Override
   public void a(Throwable t) {
      this.downstream.a(t);
   }

   @Override
   public void b() {
      this.downstream.b();
   }
}
