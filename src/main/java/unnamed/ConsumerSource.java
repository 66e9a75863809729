/*
 * A consumer of EventItem values that also exposes an observable stream of EventResult values.
 */
package unnamed;

public interface ConsumerSource extends RxConsumer<EventItem> {
    BridgedObservable<EventResult> getResults();
}
