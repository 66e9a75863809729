/*
 * Holds two shared BridgedObservable instances, created once at class load from the DefaultState
 * and EmptySingleton singletons.
 */
package unnamed;

public abstract class SharedSubjects {
    public static final BridgedObservable<DefaultState> defaultStateSubject = BridgedObservable.c(DefaultState.INSTANCE);
    public static final BridgedObservable<EmptySingleton> emptySingletonSubject = BridgedObservable.c(EmptySingleton.INSTANCE);
}
