package unnamed;

/**
 * Shared idle result, exposed through INSTANCE.
 */
public final class IdleResultState extends IdleResultBase {
    public static final IdleResultState INSTANCE = new IdleResultState();
}
