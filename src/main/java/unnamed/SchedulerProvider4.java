/*
 * Supplies a Completable made by passing EmptyLensValue.INSTANCE through
 * Preconditions2.onAssembly; INSTANCE is a shared provider.
 */
package unnamed;

public final class SchedulerProvider4 implements CompletionProvider {
    public static final SchedulerProvider4 INSTANCE = new SchedulerProvider4();

    public static Completable create() {
        return Preconditions2.onAssembly(EmptyLensValue.INSTANCE);
    }
}
