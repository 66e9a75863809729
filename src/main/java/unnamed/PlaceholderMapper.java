/*
 * Mapping function constructed with a placeholder source, a Singletons value and a non-empty
 * label.
 */
package unnamed;

public final class PlaceholderMapper<T, R> implements ThrowingFunction {
    public final PlaceholderSource placeholderSource;
    public final Singletons index;
    public final NonEmptyString placeholderLabel;

    public PlaceholderMapper(PlaceholderSource placeholderSource, Singletons singletons, NonEmptyString nonEmptyString) {
        this.placeholderSource = placeholderSource;
        this.index = singletons;
        this.placeholderLabel = nonEmptyString;
    }

    @Override
    public final Object apply(Object o) {
        throw null;
    }
}
