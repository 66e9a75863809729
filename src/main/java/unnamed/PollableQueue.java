package unnamed;

/**
 * Queue whose values can be polled.
 */
public interface PollableQueue<T> extends ProducerQueue<T> {

    @Override
    T poll();

}
