/*
 * Each invoke builds a new TrackingOperation from the owner's source, with Boolean.FALSE as its
 * value.
 */
package unnamed;

public final class CreatedStateFactory extends CompiledLambda implements ZeroArgFunction {
    public final StateHolder owner;

    public CreatedStateFactory(StateHolder stateHolder) {
        super(0);
        this.owner = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call returns a different TrackingOperation.
        TrackingOperation it = new TrackingOperation(this.owner.source, "", Boolean.FALSE);
        StringBuilder log = new StringBuilder().append("Created: ").append(it);
        return it;
    }
}
