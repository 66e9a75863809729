package unnamed;

/**
 * Marker interface; adds no members to its parent pair type.
 */
public interface ItemFetcher extends ConsumerObservablePair<AbstractCallbackBase, ValueSupplier> {
}
