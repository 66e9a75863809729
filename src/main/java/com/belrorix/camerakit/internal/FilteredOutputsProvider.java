/*
 * Supplies lens-group outputs. queryOutputs asks the repository for the lenses of a named group
 * and maps each result list through toConfig. getOutputs returns the stream held by outputsLazy,
 * and both lazies receive this provider when they are created.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class FilteredOutputsProvider implements MessageOwner {

    public final Lazy2 outputsLazy;
    public final QueryExecutor repository;
    public final Observable2 source;
    public final Observable2 upcomingEnabled;
    public final Lazy2 stateLazy;

    public final MapObservable queryOutputs(NonBlankString notEmptyString) {
        AbstractSubscriber results = this.repository.query(new GroupLensesQuery(notEmptyString));
        // Each list emitted by the query is converted by toConfig inside the transform, so the
        // conversion runs once for every result.
        return new SingleSourceObservable(results).transform(given -> toConfig((List) given));
    }

    public static final AbstractConfig toConfig(List list) {
        if (!list.isEmpty()) {
            ((InternalLens) CollectionHelper.first(list)).getClass();
        }
        return EmptyConfig.INSTANCE;
    }

    public FilteredOutputsProvider(Observable2 sourceLens, QueryExecutor repository, Observable2 upcomingMessageEnabled) {
        // Only upcomingMessageEnabled is null-checked; sourceLens and repository are stored as
        // given.
        Preconditions3.checkNotNullParameter(upcomingMessageEnabled, "upcomingMessageEnabled");
        this.source = sourceLens;
        this.repository = repository;
        this.upcomingEnabled = upcomingMessageEnabled;
        // The lazies are created after every field is assigned, so their code can read this
        // provider's fields whenever they are first evaluated.
        this.outputsLazy = Lazies.lazy(new ResultObservableLazy(this));
        this.stateLazy = Lazies.lazy(new StateObservableLazy(this));
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputsLazy.getValue();
        Preconditions3.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
