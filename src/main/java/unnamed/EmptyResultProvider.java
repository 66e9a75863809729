/*
 * Supplies a provider-result observable built from the shared empty observable, through both the
 * singleton factory and the static method.
 */
package unnamed;

public final class EmptyResultProvider implements Factory2<Observable2<ProviderResult>>
{
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    @Override
    public Observable2<ProviderResult> get() {
        return empty();
    }

    public static Observable2<ProviderResult> empty() {
        return Preconditions2.toObservable( (Observable2) EmptyObservable2.EMPTY );
    }
}
