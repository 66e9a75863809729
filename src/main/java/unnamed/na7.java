package unnamed;

/** The one value of calls that return nothing. */
public final class na7 {
    public static final na7 a = new na7();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
