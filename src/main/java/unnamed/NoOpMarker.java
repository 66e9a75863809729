/*
 * Shared single instance of a BaseNoOpMarker subclass that adds no behaviour.
 */
package unnamed;

public final class NoOpMarker extends BaseNoOpMarker {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
