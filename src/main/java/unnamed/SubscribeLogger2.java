/*
 * A consumer that ignores each item and builds a text naming the publish topic of its source.
 */
package unnamed;

public final class SubscribeLogger2<T> implements ValueConsumer2 {

    public final PublishSource source;

    public SubscribeLogger2(PublishSource source) {
        super();
        this.source = source;
    }

    @Override
    public final void accept(Object item) {
        // The message is assembled but not written anywhere.
        TextUtils2.newBuilder("Subscribed to publish [").append(source.topic).append("] events");
    }
}
