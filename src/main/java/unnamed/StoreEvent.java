package unnamed;

/** An event that a session store's observable emits. */
public interface StoreEvent {
}
