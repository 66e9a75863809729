/*
 * Operator that maps each component provider emitted upstream through a mapper holding this
 * transformer, using switch-map so that each new provider replaces the previous inner stream. The
 * wrapped search-interactor function is its only state, and it alone decides equality, hash code
 * and string form.
 */
package unnamed;

public final class DelegateLensCoreObservableTransformer implements Operator<ComponentProvider, ComponentProvider> {
    public static final TransformerFactory2 sharedTransformer = new TransformerFactory2();

    public final ResultFunction<SearchInteractor, SearchInteractor> filterApplicatorTransformer;

    @Override public final Publisher<ComponentProvider> apply(Observable2<ComponentProvider> upstream) {
        return upstream.switchMapWith(new ResultMapper18(this));
    }

    /**
     * An unchecked cast narrows the wildcard function type so it can be stored and compared.
     */
    public DelegateLensCoreObservableTransformer(ResultFunction<? super SearchInteractor, ? extends SearchInteractor> filterApplicatorTransformer) {
        this.filterApplicatorTransformer = (ResultFunction<SearchInteractor, SearchInteractor>)filterApplicatorTransformer;
    }

    @Override public final boolean equals(Object other) {
        if (this != other) {
            // Two transformers are equal when Preconditions.areEqual accepts their functions; an
            // instance is always equal to itself.
            if (!(other instanceof DelegateLensCoreObservableTransformer) || !Preconditions.areEqual(filterApplicatorTransformer, ((DelegateLensCoreObservableTransformer) other).filterApplicatorTransformer)) {
                return false;
            }
        }
        return true;
    }

    @Override public final int hashCode() {
        ResultFunction<SearchInteractor, SearchInteractor> transformer = this.filterApplicatorTransformer;
        // A null function hashes to 0.
        return transformer != null ? transformer.hashCode() : 0;
    }

    @Override public final String toString() {
        return TextUtils2.newBuilder("DelegateLensCoreObservableTransformer(filterApplicatorTransformer=").append(this.filterApplicatorTransformer).append(")").toString();
    }
}
