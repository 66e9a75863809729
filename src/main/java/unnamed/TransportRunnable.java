/*
 * Defers owner.execute with the request, stream and metadata captured at construction; every run
 * repeats the same call with the same three arguments.
 */
package unnamed;

public class TransportRunnable implements Runnable {
    public final TransportOwner owner;
    public final ConfigHeader request;
    public final Stream76 stream;
    public final Metadata2 metadata;

    public TransportRunnable(TransportOwner owner, ConfigHeader request, Stream76 stream, Metadata2 metadata) {
        this.owner = owner;
        this.request = request;
        this.stream = stream;
        this.metadata = metadata;
    }

    @Override
    public void run() {
        owner.execute(request, stream, metadata);
    }
}
