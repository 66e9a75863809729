/*
 * Combines an offerable queue with a reactive subscription and adds no members.
 */
package unnamed;

public interface Source2<T> extends OfferableQueue<T>, ReactiveSubscription {
}
