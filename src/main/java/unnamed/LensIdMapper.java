/*
 * Shared function that parses a string into a ProcessingMode via
 * ProcessingMode.Companion.fromString.
 */
package unnamed;

public final class LensIdMapper<T, R> implements ThrowingFunction {

    @Override
    public final Object apply(Object o) {
        String it = (String) o;
        ProcessingMode.Companion companion = ProcessingMode.Companion;
        return ProcessingMode.Companion.fromString(it);
    }

    public static final LensIdMapper INSTANCE = new LensIdMapper<>();
}
