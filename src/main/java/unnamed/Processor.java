package unnamed;

/**
 * A stage of a stream that is both ends: it takes items as a {@link Subscriber} and hands them on
 * as a {@link Publisher}.
 */
public interface Processor<T, R> extends Subscriber<T>, Publisher<R> {
}
