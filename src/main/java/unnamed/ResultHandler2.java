/*
 * Function that passes each lens event, together with the owner's delegate, to the owner's
 * component event handler, and returns the unit value.
 */
package unnamed;

public final class ResultHandler2<T, R> implements ThrowingFunction {
    public final DisposableSource owner;

    public ResultHandler2(DisposableSource disposableSource) {
        this.owner = disposableSource;
    }

    @Override
    public final Object apply(Object obj) {
        LensEvent event = (LensEvent) obj;
        DisposableSource disposableSource = this.owner;
        disposableSource.component.eventHandler.handle(disposableSource.delegate, event);
        return UnitValue.INSTANCE;
    }
}
