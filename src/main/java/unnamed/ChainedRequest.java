/*
 * Component that, on subscribe, maps each state from the session store through a
 * StateSwitchFunction built on itself; observe adapts this provider into an observable.
 */
package unnamed;

public final class ChainedRequest implements Component {
   public final ComponentBuilder2 factory;
   public final SessionStore client;

   public ChainedRequest(ComponentBuilder2 factory, SessionStore client) {
      this.factory = factory;
      this.client = client;
   }

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   @Override
   public final Disposable subscribe() {
      // Mapped values are dropped; the work happens inside the mapper, and the caller owns the
      // returned Disposable.
      return this.client.getStateObservable().map(new StateSwitchFunction(this)).subscribe();
   }
}
