package unnamed;

/**
 * What a result provider hands out: the callback that takes each result (ProviderLambda passes the
 * observer that forwards results to its event source).
 */
public final class ProviderResult {
    public final OneArgFunction observer;

    public ProviderResult(OneArgFunction observer) {
        this.observer = observer;
    }
}
