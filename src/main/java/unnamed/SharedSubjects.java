package unnamed;

public abstract class SharedSubjects {
    public static final zk6<DefaultState> defaultStateSubject = zk6.c(DefaultState.INSTANCE);
    public static final zk6<EmptySingleton> emptySingletonSubject = zk6.c(EmptySingleton.INSTANCE);
}
