package unnamed;

/**
 * The helpers that combine the latest items of several streams (RxKotlin's {@code Observables}).
 * Their calls were inlined where they are used, so callers only read the instance.
 */
public final class Lenses2 {
    public static final Lenses2 INSTANCE = new Lenses2();

    private Lenses2() {
    }
}
