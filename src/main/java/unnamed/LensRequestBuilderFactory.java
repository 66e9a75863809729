/*
 * Gives a new, empty LensRequestDataBuilder on each call to c().
 */
package unnamed;

public final class LensRequestBuilderFactory {
    private LensRequestBuilderFactory() {
    }

    /** A new request builder. */
    public static LensRequestDataBuilder c() {
        return new LensRequestDataBuilder();
    }
}
