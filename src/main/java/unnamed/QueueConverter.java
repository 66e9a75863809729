package unnamed;

/** How a FileObjectQueue turns the bytes it stores back into values: through its codec. */
public final class QueueConverter<T> {
    public final QueueCodec<T> codec;

    public QueueConverter(QueueCodec<T> codec) {
        this.codec = codec;
    }
}
