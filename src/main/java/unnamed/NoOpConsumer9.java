/*
 * Consumer holding an AttachmentStore that discards every value passed to accept.
 */
package unnamed;

public final class NoOpConsumer9<T> implements ValueConsumer2 {
    public final AttachmentStore owner;

    public NoOpConsumer9(AttachmentStore owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
    }
}
