/*
 * Holder for a generic accessor that returns the shared ExplorerButtonTransformer instance as an
 * Operator.
 */
package unnamed;

public final class LensMappers {

    public static final LensMappers INSTANCE = new LensMappers();

    public static <T> Operator<T, T> identityTransformer() {
        return ExplorerButtonTransformer.INSTANCE;
    }

}
