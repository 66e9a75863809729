/*
 * Marker interface that fixes ActionSubscriber's type argument to ObservedItem and adds no
 * members.
 */
package unnamed;

public interface StickerObserver extends ActionSubscriber<ObservedItem> {
}
