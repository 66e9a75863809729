package unnamed;

public final class EmptyResultProvider implements ResultProvider
{
    public static final EmptyResultProvider INSTANCE = new EmptyResultProvider();

    public static Observable2<ProviderResult> empty() {
        return Preconditions2.toObservable( EmptyObservable2.INSTANCE );
    }
}
