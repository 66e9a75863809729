package unnamed;

/** Told of the failures of a call, on its executor. */
public abstract class o66 {
    public final j66 a;

    public o66(j66 executor) {
        this.a = executor;
    }

    public abstract void a(Throwable error);
}
