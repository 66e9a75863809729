/*
 * Takes a LensInfo2, records it with the component's lens tracker, then passes a LensEvent
 * carrying its id to the lens event consumer, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ProcessMessageFunction extends AbstractLambda implements ResultFunction {
    public final LensesProvider2 owner;

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a LensInfo2 fails here with a ClassCastException.
        LensInfo2 lensInfo2 = (LensInfo2) obj;
        this.owner.component.lensTracker().track(lensInfo2);
        this.owner.component.lensEventConsumer().accept(new LensEvent(lensInfo2.id));
        return UnitValue.INSTANCE;
    }

    public ProcessMessageFunction(LensesProvider2 lensesProvider2) {
        super(1);
        this.owner = lensesProvider2;
    }
}
