/*
 * Handles a batch of published events. It measures the time elapsed since startNanos and builds a
 * HashSet through ReadOnlyCollections from pendingEvents and the batch. It then opens a store
 * cursor with the remove operation and deletes every stored entry found in that set. The cursor's
 * closeable is closed in a finally block, and the callback is signalled with KotlinUnit.a only
 * after a successful pass. Any throwable, checked or not, leaves accept unwrapped.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PublishedEventsConsumer<T> implements RxConsumer {
    public final EventPublisher publisher;
    public final long startNanos;
    public final List pendingEvents;
    public final EventStore store;
    public final al6 callback;

    public PublishedEventsConsumer(EventPublisher publisher, long startNanos, List pendingEvents, EventStore store,
            al6 callback) {
        this.publisher = publisher;
        this.startNanos = startNanos;
        this.pendingEvents = pendingEvents;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        try {
            Iterable events = (Iterable) value;
            // startNanos must come from System.nanoTime, since only a difference between nanoTime
            // readings is meaningful.
            long elapsedNanos = System.nanoTime() - startNanos;
            List eventList = ReadOnlyCollections.c(events);
            HashSet eventSet = ReadOnlyCollections.b((Iterable) ReadOnlyCollections.b(pendingEvents, eventList));
            if (!eventList.isEmpty()) {
                TextUtils2.newBuilder("Unpublished [").append(publisher.eventType.name).append("] events: [").append(eventList.size()).append(']');
            }
            TextUtils2.newBuilder("Published [").append(publisher.eventType.name).append("] events: [").append(eventSet.size()).append("")
                    .append(TimeUnit.NANOSECONDS.toMillis(elapsedNanos)).append("");
            SerializablePair result = store.openCursor(publisher.sendDescriptor.withOperation("remove"));
            try {
                // Removal goes through the iterator, so the cursor is changed only by its own
                // traversal; membership is tested against the HashSet, so matches rely on the
                // entries' equals and hashCode.
                Iterator iter = ((ResultCursor) result.a).iterator();
                while (iter.hasNext()) {
                    if (eventSet.contains(iter.next())) {
                        iter.remove();
                    }
                }
            } finally {
                ((Closeable) result.b).close();
            }
            this.callback.b(KotlinUnit.a);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
