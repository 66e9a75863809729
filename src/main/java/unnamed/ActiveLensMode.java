package unnamed;

/** The mode in which lenses are active and their content shows. */
public final class ActiveLensMode implements LensMode {
    public static final ActiveLensMode INSTANCE = new ActiveLensMode();

    private ActiveLensMode() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
