/*
 * Turns each incoming value, cast to ComponentProvider, into an observable built from its face
 * tracker's profile fetch, wrapped with the component's scheduler in seconds, then a resume
 * wrapper, then mapped by ResultMapper13.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedConfigMapper<T, R> implements Function
{

    public final ConfidentialLabelComponent component;

    @Override
    public final Object apply(Object it)
    {
        Observable profile = ((ComponentProvider) it).getFaceTracker().getProfile().fetch(null);
        TimeUnit unit = TimeUnit.SECONDS;
        // The scheduler is read from the component on each apply call rather than cached.
        Scheduler scheduler = this.component.scheduler.get();
        Preconditions3.checkNotNull(unit, "unit is null");
        // Both checks run before any wrapper is built, so a null scheduler fails here with a clear
        // message.
        Preconditions3.checkNotNull(scheduler, "scheduler is null");
        Observable delayed = Preconditions.onAssembly(new DelayedObservable(profile, unit, scheduler));
        AlwaysFalse resumeFunction = AlwaysFalse.INSTANCE;
        Preconditions3.checkNotNull(resumeFunction, "resumeFunction is null");
        return Preconditions.onAssembly(new ResumeObservable(delayed, resumeFunction, null)).map(ResultMapper13.INSTANCE);
    }

    public DelayedConfigMapper(ConfidentialLabelComponent component)
    {
        this.component = component;
    }
}
