/*
 * invoke answers component.createHandler applied to Schedulers.looperThread(), and calls it again
 * on every invoke; the component is fixed at construction.
 */
package unnamed;

/** The component's scheduler on the shared looper thread. */
public final class WorkerSchedulerFactory extends AbstractLambda implements ResultSupplier {
    public final MediaComponent component;

    public WorkerSchedulerFactory(MediaComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.createHandler(Schedulers.looperThread());
    }
}
