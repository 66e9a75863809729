package unnamed;

/** Completes at once. */
public final class EmptyLensValue extends Completable {
    public static final EmptyLensValue INSTANCE = new EmptyLensValue();
}
