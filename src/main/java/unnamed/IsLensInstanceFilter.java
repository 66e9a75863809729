package unnamed;

/**
 * Accepts only ImagePickerResponse instances. The type parameter is not used, and the single
 * instance is shared.
 */
public final class IsLensInstanceFilter<T> implements Filter<Object> {
    public static final IsLensInstanceFilter INSTANCE = new IsLensInstanceFilter<>();

    @Override
    public final boolean test(Object any) {
        return any instanceof ImagePickerResponse;
    }
}
