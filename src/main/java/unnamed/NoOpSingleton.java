package unnamed;

public final class NoOpSingleton extends StateBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
