/*
 * Registers a listener with the component graph on construction and turns each accepted
 * SearchResult into a CacheEventPayload request to the graph. The registration is added to
 * bus.disposables alongside the graph's other subscriptions.
 */
package unnamed;

public final class EventForwarder implements ValueConsumer2 {
   public final PublishSubject3<SearchQuery> events;
   public final ComponentGraph bus;

   public EventForwarder(ComponentGraph bus) {
      this.bus = bus;
      Disposable subscription = bus.acquireManagerAsync(new UserDataListenerSetter(this));
      bus.disposables.add(subscription);
      this.events = new PublishSubject3<>();
   }

   @Override
   public final void accept(Object value) {
      // Values must be SearchResult instances; any other type fails the cast.
      SearchResult result = (SearchResult) value;
      bus.acquireManagerAsync(new CacheEventPayload(result));
   }
}
