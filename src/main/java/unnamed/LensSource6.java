/*
 * Subscriber of Configuration2 actions that exposes FilterOperators.INSTANCE as an implicitly
 * static defaultSource.
 */
package unnamed;

public interface LensSource6 extends ActionSubscriber<Configuration2> {
    FilterOperators defaultSource = FilterOperators.INSTANCE;
}
