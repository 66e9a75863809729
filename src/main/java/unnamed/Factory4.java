/*
 * Supplies a value of type T each time get is called.
 */
package unnamed;

public interface Factory4<T> {
    T get();
}
