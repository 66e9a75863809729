/*
 * Shared constants: a default SingleScheduler and an already-settled AsyncResult.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final Scheduler DEFAULT_CALLBACK = new SingleScheduler();

    public static final AsyncResult<SettledState> SETTLED = AsyncResult.just(SettledState.INSTANCE);
}
