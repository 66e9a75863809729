package unnamed;

/** Told of the failures of a call, on its executor. */
public abstract class ApplicationThreadDeframerListener {
    public final CallbackExecutor a;

    public ApplicationThreadDeframerListener(CallbackExecutor executor) {
        this.a = executor;
    }

    public abstract void a(Throwable error);
}
