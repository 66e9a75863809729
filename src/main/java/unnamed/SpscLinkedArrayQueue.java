package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue between one producer and one consumer of a stream operator. */
public final class SpscLinkedArrayQueue<T> extends ConcurrentLinkedQueue<T> {
    public final int bufferSize;

    public SpscLinkedArrayQueue(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
