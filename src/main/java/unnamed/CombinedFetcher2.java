/*
 * Pairs the delegate's fetch result with the latest repository emitted by fallback and merges that
 * pair into one lens list through LensListMerger.
 */
package unnamed;

import java.util.List;

public final class CombinedFetcher2 implements ResultProvider2 {
    public final Observable2<LensRepository3> fallback;
    public final ResultProvider2 delegate;

    public CombinedFetcher2(ResultProvider2 delegate, Observable2<LensRepository3> fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public final ResultSingle<List<LensInfo2>> fetch(RequestSpec request) {
        ResultSingle lenses = this.delegate.fetch(request);
        // The combination needs a value from both sources: the request result, and the repository
        // stream converted with BackpressureMode.MISSING.
        ResultSingle<LensRepository3> repository = this.fallback.toResultSingle(BackpressureMode.MISSING);
        PairConstructorRef pairConstructor = PairConstructorRef.INSTANCE;
        return ResultSingle.combineLatest(lenses, repository, (BiFunction) (pairConstructor != null ? new FunctionAdapter5(pairConstructor) : pairConstructor)).map(LensListMerger.INSTANCE);
    }
}
