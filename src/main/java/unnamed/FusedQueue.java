package unnamed;

/** A queue that an operator can take over from its upstream, in the mode they agree on. */
public interface FusedQueue<T> extends ProducerQueue<T> {
    /** Asks for one of the fusion modes in {@code mode}; answers the mode granted, or 0. */
    int requestFusion(int mode);
}
