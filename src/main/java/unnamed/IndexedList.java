/*
 * List type that passes its bn source's size and a start offset to km and keeps the source.
 */
package unnamed;

public class IndexedList<E> extends km<E> {

    public final bn<E> source;

    public IndexedList(bn<E> source, int offset) {
        super(source.size(), offset);
        this.source = source;
    }
}
