/*
 * Holds two lazily built values over the lenses provider, repository and enabled flag, and exposes
 * the first one as its observable. The constructor only wraps the two functions; getObservable
 * reads primaryLazy through getValue and casts the result.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LazyComponentHolder implements ConsumerObservablePair {
    public final Observable2<ComponentProvider> lensesProvider;
    public final ResultProvider3 repository;
    public final Observable2<Boolean> enabledProvider;
    public final ValueProvider primaryLazy;
    public final ValueProvider secondaryLazy;

    public LazyComponentHolder(Observable2<ComponentProvider> lensesProvider, ResultProvider3 repository, Observable2<Boolean> enabledProvider) {
        this.lensesProvider = lensesProvider;
        this.repository = repository;
        this.enabledProvider = enabledProvider;
        this.primaryLazy = Preconditions2.lazy(new OwnerInvokeFunction(this));
        this.secondaryLazy = Preconditions2.lazy(new CacheLensesLookup(this));
    }

    public static Observable2<LensDefaults> defaultValues() {
        // Emits the single LensDefaults.INSTANCE, independent of any holder instance.
        return Observable2.just(LensDefaults.INSTANCE);
    }

    @Override
    public final Observable2<BaseEvent> getObservable() {
        return (Observable2) this.primaryLazy.getValue();
    }
}
