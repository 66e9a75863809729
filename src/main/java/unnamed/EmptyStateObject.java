package unnamed;

public final class EmptyStateObject extends StateBase {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
