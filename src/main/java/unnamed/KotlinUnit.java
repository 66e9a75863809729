package unnamed;

/** The one value of calls that return nothing. */
public final class KotlinUnit {
    public static final KotlinUnit a = new KotlinUnit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
