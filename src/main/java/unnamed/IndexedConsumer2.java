/*
 * Callback that receives one item, its integer index, and an AudioFormat2 callback of the same
 * item type.
 */
package unnamed;

public interface IndexedConsumer2<T> {

    void onItemAt(T item, int index, AudioFormat2<T> callback);

}
