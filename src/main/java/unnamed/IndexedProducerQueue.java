/*
 * ItemQueue that also maps a given index to another through indexFor.
 */
package unnamed;

public interface IndexedProducerQueue<T> extends ItemQueue<T> {

    int indexFor(int index);
}
