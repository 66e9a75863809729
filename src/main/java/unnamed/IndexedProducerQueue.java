package unnamed;

public interface IndexedProducerQueue<T> extends eo6<T> {

    int indexFor(int index);
}
