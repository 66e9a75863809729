package unnamed;

public final class UserGeneratedSource extends AbstractStateBase {
    /**
     * Shared marker instance; toString returns a fixed name.
     */
    public static final UserGeneratedSource INSTANCE = new UserGeneratedSource();

    @Override
    public final String toString() {
        return "UserGenerated";
    }
}
