package unnamed;

/**
 * What a result provider hands out: the callback that takes each result (ProviderLambda passes the
 * observer that forwards results to its event source).
 */
public final class ProviderResult {
    public final jc7 observer;

    public ProviderResult(jc7 observer) {
        this.observer = observer;
    }
}
