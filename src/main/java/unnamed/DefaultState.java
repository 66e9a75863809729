/*
 * Shared singleton StateEvent that carries no state of its own.
 */
package unnamed;

public final class DefaultState extends StateEvent {
        public static final DefaultState INSTANCE = new DefaultState();
}
