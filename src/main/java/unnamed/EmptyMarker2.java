/*
 * Stateless MarkerState with no fields or behaviour of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyMarker2 extends MarkerState {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2();
}
