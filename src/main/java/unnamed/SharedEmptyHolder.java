package unnamed;

public final class SharedEmptyHolder extends EmptyBase {
    public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder();
}
