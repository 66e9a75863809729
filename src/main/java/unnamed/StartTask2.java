/*
 * Supplier that starts the held LooperThread2 each time it is invoked and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class StartTask2 extends AbstractLambda implements ResultSupplier {

    public final LooperThread2 service;

    public StartTask2(LooperThread2 service) {
        super(0);
        this.service = service;
    }

    @Override
    public final Object invoke() {
        this.service.start();
        return UnitValue.INSTANCE;
    }

}
