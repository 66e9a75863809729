/*
 * A shared stateless predicate that accepts an event only when it is a ca1; an event that is not a
 * ja1 fails the cast.
 */
package unnamed;

public final class CameraEventFilter<T> implements sm6 {
    public static final CameraEventFilter INSTANCE = new CameraEventFilter<>();

    @Override
    public final boolean a(Object event) {
        return (ja1) event instanceof ca1;
    }
}
