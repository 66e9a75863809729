/*
 * Indexed consumer that ignores every item, index and format, exposed as one shared INSTANCE.
 */
package unnamed;

public final class NoOpSink implements IndexedConsumer2<Object> {
    public static final NoOpSink INSTANCE = new NoOpSink();
    @Override
    public final void onItemAt(Object obj, int index, AudioFormat2<Object> format) {
    }
}
