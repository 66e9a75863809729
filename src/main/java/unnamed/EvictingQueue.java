package unnamed;

import java.util.ArrayDeque;

/** A queue of bounded size: adding to a full queue drops its oldest element first. */
public final class EvictingQueue<E> extends ArrayDeque<E> {
    private static final int DEFAULT_MAX_SIZE = 100;

    public final int maxSize;

    public EvictingQueue() {
        this(DEFAULT_MAX_SIZE);
    }

    public EvictingQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(E element) {
        if (maxSize == 0) {
            return true;
        }
        if (size() == maxSize) {
            poll();
        }
        return super.add(element);
    }

    @Override
    public boolean offer(E element) {
        return add(element);
    }
}
