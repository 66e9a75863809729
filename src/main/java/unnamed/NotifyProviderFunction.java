package unnamed;

/**
 * Shared zero-argument function reference whose invoke returns MainThreadChecker.isOnMainThread()
 * boxed, evaluated afresh on each call.
 */
public final class NotifyProviderFunction extends FunctionReference implements ResultSupplier {
    public static final NotifyProviderFunction INSTANCE;

    static {
        INSTANCE = new NotifyProviderFunction();
    }

    public NotifyProviderFunction() {
        super(0, MainThreadChecker.class, "", "", 0);
    }

    @Override
    public final Object invoke() {
        return MainThreadChecker.isOnMainThread();
    }
}
