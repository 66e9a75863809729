package unnamed;

/** The codec of a QueueConverter: its decoder reads a value from an element's bytes. */
public final class QueueCodec<T> {
    public final Codec<T> decoder;

    public QueueCodec(Codec<T> decoder) {
        this.decoder = decoder;
    }
}
