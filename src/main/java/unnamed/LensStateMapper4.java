/*
 * Maps a lens lookup result to the activate value when it holds a delegate and to the deactivate
 * value when it is empty. Any other input, null included, throws ProcessorException.
 */
package unnamed;

public final class LensStateMapper4<T, R> implements ThrowingFunction {
    public static final LensStateMapper4 INSTANCE = new LensStateMapper4<>();

    @Override
    public final Object apply(Object obj) {
        LensLookupResult lookupResult = (LensLookupResult) obj;
        if (lookupResult instanceof TjDelegateBase) {
            return ActivateValue.INSTANCE;
        }
        if (lookupResult instanceof EmptyResult) {
            return DeactivateValue.INSTANCE;
        }
        throw new ProcessorException();
    }
}
