package unnamed;

/** How values of one type are published: under a name, by an encoder and a handler, in batches
 * of countToPublish. */
public final class PublishSpec<T> {
    public final String name;
    public final PublishEncoder<T> encoder;
    public final PublishHandler<T> handler;
    public final int countToPublish;

    public PublishSpec(String name, PublishEncoder<T> encoder, PublishHandler<T> handler, int countToPublish) {
        this.name = name;
        this.encoder = encoder;
        this.handler = handler;
        this.countToPublish = countToPublish;
    }
}
