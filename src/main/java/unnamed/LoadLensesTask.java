/*
 * Builds a stream that emits one load action after an empty completable finishes and expands it
 * through LoadLensesFunction. On any error it falls back to a single EmptyLensesResult.
 */
package unnamed;

public final class LoadLensesTask extends AbstractLambda implements ResultSupplier {
    public final ViewModelHolder2 viewModelHolder;

    public LoadLensesTask(ViewModelHolder2 viewModelHolder) {
        super(0);
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final Object invoke() {
        Observable2 loadActions = EmptyRxFactory.emptyCompletable().andThen(Observable2.just(LensesLoadAction.INSTANCE));
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        Observable2 flatMap = loadActions.flatMap(new LoadLensesFunction(this));
        EmptyLensesResult emptyLensesResult = EmptyLensesResult.INSTANCE;
        // onErrorResumeNext replaces an error with EmptyLensesResult, so subscribers see an empty
        // result instead of a failure.
        return flatMap.onErrorResumeNext(Observable2.just(emptyLensesResult));
    }
}
