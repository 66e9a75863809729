/*
 * Exposes an optional value: hasValue reports presence, and getValue returns it.
 */
package unnamed;

public interface ValueProvider<T> extends com.belrorix.camerakit.internal.ValueHolder3 {
        boolean hasValue();

        T getValue();
}
