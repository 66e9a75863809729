/*
 * Turns a FilterRequest into a boolean: the request is wrapped as a single LensNvResult, passed
 * through the stored transformer, and the transformed request is tested with the predicate from
 * filterApplicator.isVisible(). resolve runs that pipeline at once with blockingGet and returns
 * the Boolean, observe returns the pipeline itself, and fetch converts observe's result with
 * toObservable. equals, hashCode and toString are built from exactly the two fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class ApplyFilterWithTransformer implements RequestResolver {

    public final SearchInteractor filterApplicator;
    public final StreamTransformer2<FilterRequest, FilterRequest> transformer;

    public ApplyFilterWithTransformer(
            SearchInteractor filterApplicator,
            StreamTransformer2<FilterRequest, FilterRequest> transformer
    ) {
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }

    /**
     * Static accessor that returns the given resolver's filterApplicator, the same value as
     * reading the public field.
     */
    public static final SearchInteractor getFilterApplicator(ApplyFilterWithTransformer resolver) {
        return resolver.filterApplicator;
    }

    /**
     * Both timeout and timeUnit are ignored; the result comes only from LensUtils.defaultSource().
     */
    @Override public final Observable2<LoadedAsset> resolveWithTimeout(long timeout, TimeUnit timeUnit) {
        return LensUtils.defaultSource();
    }

    /**
     * filterRequest must be a FilterRequest or the cast throws ClassCastException; unlike observe,
     * the transform runs here before the method returns.
     */
    @Override public final Object resolve(Object filterRequest) {
        FilterRequest request = (FilterRequest) LensNvResult
                .just((FilterRequest) filterRequest)
                .compose(transformer)
                .blockingGet();

        return (Boolean) filterApplicator.isVisible().test(request);
    }

    /**
     * Same steps as resolve, but nothing runs here; the visibility test is applied in map to each
     * request the transformer emits.
     */
    @Override public final LensNvResult observe(Object filterRequest) {
        return LensNvResult
                .just((FilterRequest) filterRequest)
                .compose(transformer)
                .map(filter -> filterApplicator.isVisible().test(filter));
    }

    @Override public final Observable2 fetch(Object filterRequest) {
        // The cast makes a non-FilterRequest argument fail here, before observe is entered.
        return observe((FilterRequest) filterRequest).toObservable();
    }

    @Override public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ApplyFilterWithTransformer) {
                ApplyFilterWithTransformer other = (ApplyFilterWithTransformer) o;
                if (Preconditions.areEqual(filterApplicator, other.filterApplicator)
                        && Preconditions.areEqual(transformer, other.transformer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        SearchInteractor filterApplicator = this.filterApplicator;
        // Combines the hashes as h(filterApplicator)*31 + h(transformer), with 0 for a null field;
        // hashes 2 and 5 give 2*31+5 = 67.
        int result = (filterApplicator != null ? filterApplicator.hashCode() : 0) * 31;
        StreamTransformer2<FilterRequest, FilterRequest> transformer = this.transformer;
        return result + (transformer != null ? transformer.hashCode() : 0);
    }

    @Override public final String toString() {
        return StringBuilders.builder("ApplyFilterWithTransformer(filterApplicator=").append(filterApplicator)
                .append(", transformer=").append(transformer).append(")").toString();
    }
}
