package unnamed;

/**
 * Shared idle state, exposed through INSTANCE.
 */
public final class IdleSingleton extends IdleStateBase {
    public static final IdleSingleton INSTANCE = new IdleSingleton();
}
