/*
 * Casts each accepted value to SessionUpdate and pushes it into the owner SessionController's
 * subject; a value of any other type fails with ClassCastException.
 */
package unnamed;

public final class ConsumerSink<T> implements ValueConsumer2 {
    public final SessionController owner;

    public ConsumerSink(SessionController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        SessionUpdate it = (SessionUpdate) o;
        SessionController.getSubject(this.owner).onNext(it);
    }
}
