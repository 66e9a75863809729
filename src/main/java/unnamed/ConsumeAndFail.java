/*
 * Calls lensData on the provider's lens repository, then always throws a NullPointerException
 * through throw null.
 */
package unnamed;

public final class ConsumeAndFail<T, R> implements ThrowingFunction {
    public ConsumeAndFail() {
    }

    @Override
    public final Object apply(Object componentProvider) {
        ((ComponentProvider) componentProvider).getLensRepository().lensData();
        throw null;
    }
}
