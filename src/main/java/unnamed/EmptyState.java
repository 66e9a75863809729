/*
 * Singleton BaseState that adds no fields or behaviour of its own.
 */
package unnamed;

public final class EmptyState extends BaseState {
    public static final EmptyState INSTANCE = new EmptyState();
}
