/*
 * Each invoke returns StateRepository2.getRated(owner) passed through a with
 * TerminalStatePredicate.INSTANCE, computed afresh every time.
 */
package unnamed;

public final class StateLookupAction extends AbstractLambda implements ResultSupplier {
    public final StateRepository2 owner;

    @Override
    public final Object invoke() {
        return StateRepository2.getRated(owner).a(TerminalStatePredicate.INSTANCE);
    }

    public StateLookupAction(StateRepository2 w) {
        super(0);
        owner = w;
    }
}
