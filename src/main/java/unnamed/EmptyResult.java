package unnamed;

/**
 * The result that holds nothing. Both names below are the one instance.
 */
public final class EmptyResult extends BaseResult implements LensLookupResult, com.belrorix.camerakit.internal.MappedResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
    public static final EmptyResult EMPTY = INSTANCE;

    private EmptyResult() {
    }

    @Override
    public String toString() {
        return "EmptyResult";
    }
}
