/*
 * Each invocation combines the owner's file observable, mapped by FileResultMapper, with its state
 * observable, mapped by StateResultMapper.
 */
package unnamed;

public final class CombinedResultSupplier extends CompiledLambda implements ZeroArgFunction {
    public final StateRepository2 owner;

    public CombinedResultSupplier(StateRepository2 stateRepository) {
        super(0);
        this.owner = stateRepository;
    }

    @Override
    public final Object invoke() {
        // fileLazy's value is read on every call rather than kept in this object.
        return BridgedObservable.a(((BridgedObservable) this.owner.fileLazy.getValue()).h(new FileResultMapper(this)), this.owner.state.h(new StateResultMapper(this))).l();
    }
}
