/*
 * A sized object that exposes an int size and a recycle operation.
 */
package unnamed;

public interface Recyclable {
    int getSize();
    void recycle();
}
