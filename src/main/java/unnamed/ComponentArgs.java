/*
 * Takes a snapshot of the request's analytics, count, items and index at construction. The items
 * array reference is shared, so changes to its elements still show here.
 */
package unnamed;

public class ComponentArgs {

    public final ComponentRequest request;
    public final DelegateFactory analytics;
    public final Integer count;
    public final ZonedInstant[] items;
    public final int index;

    public ComponentArgs(ComponentRequest request) {
        this.request = request;
        this.analytics = request.analytics;
        this.count = request.count;
        this.items = request.items;
        this.index = request.index;
    }
}
