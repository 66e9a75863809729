/*
 * Declares one method that takes a TypedMarker of the same element type.
 */
package unnamed;

public interface Subscriber2<T> {

    void subscribe(TypedMarker<T> target);
}
