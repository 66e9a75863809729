/*
 * Receives a Boolean and stores it as the flag on the owner of the given computation task's owner.
 */
package unnamed;

public final class BooleanConsumer<T> implements ValueConsumer2 {

    @Override
    public final void accept(Object o) {
        // Any value that is not a Boolean fails this cast with a ClassCastException before the
        // flag is touched.
        Boolean value = (Boolean) o;
        this.owner.owner.flag = value;
    }

    public final ComputationTask owner;

    public BooleanConsumer(ComputationTask owner) {
        this.owner = owner;
    }
}
