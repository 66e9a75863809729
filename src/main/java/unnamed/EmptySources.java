/*
 * Hands out the single shared NoOpSink instance, cast to whatever element type the caller asks
 * for.
 */
package unnamed;

public abstract class EmptySources {
    public static final <R> IndexedConsumer2<R> empty() {
        return (IndexedConsumer2<R>) NoOpSink.INSTANCE;
    }
}
