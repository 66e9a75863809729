/*
 * A supplier that, on each invoke, returns what MediaComponent.settingsOf derives from the
 * captured component.
 */
package unnamed;

public final class SchedulerAccessor extends AbstractLambda implements ResultSupplier {

    public final MediaComponent scheduler;

    public SchedulerAccessor(MediaComponent mediaComponent) {
        super(0);
        this.scheduler = mediaComponent;
    }

    @Override
    public final Object invoke() {
        return MediaComponent.settingsOf(scheduler);
    }
}
