/*
 * Reads and writes a value of type T; setValue accepts any object and returns a T.
 */
package unnamed;

public interface ValueAccessor<T> {

    T setValue(Object value);

    T getValue();

}
