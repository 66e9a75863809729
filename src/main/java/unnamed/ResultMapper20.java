/*
 * A stateless shared function that converts a PhotoPickerModel into its view state through
 * PhotoPickerMapper.
 */
package unnamed;

public final class ResultMapper20<T, R> implements ThrowingFunction {

    public static final ResultMapper20 INSTANCE = new ResultMapper20<>();

    @Override
    public final Object apply(Object obj) {
        return PhotoPickerMapper.toViewState((PhotoPickerModel) obj);
    }
}
