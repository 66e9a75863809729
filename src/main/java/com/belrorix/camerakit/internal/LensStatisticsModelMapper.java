/*
 * Maps a stream of result models into a stream of badge state through switchMap, producing one
 * inner stream per upstream model. For an item result, the items are narrowed to lens items whose
 * ids are NonBlankString, and the original model is emitted first, ahead of the statistics-driven
 * stream. An empty result is re-emitted unchanged, and any other model type raises
 * LensRuntimeException. The repository given to the constructor is required to be non-null.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.*;

public final class LensStatisticsModelMapper implements PromptSourceFactory {
    public final LensStatisticsRepository lensStatisticsRepository;

    public LensStatisticsModelMapper(LensStatisticsRepository lensStatisticsRepository) {
        Preconditions3.checkNotNull(lensStatisticsRepository, "lensStatisticsRepository");
        this.lensStatisticsRepository = lensStatisticsRepository;
    }

    @Override
    public final BadgeState create(Observable2 upstream) {
        Preconditions3.checkNotNull(upstream, "upstream");
        // Each upstream model is handed to mapModel$lambda$4, whose returned stream becomes the
        // inner stream for that model.
        return upstream.switchMap(model -> mapModel$lambda$4(this, (ResultWrapper) model));
    }

    public static final BadgeState mapModel$lambda$4(LensStatisticsModelMapper this$0, ResultWrapper model) {
        Preconditions3.checkNotNull(this$0, "");
        Preconditions3.checkNotNull(model, "model");
        if (model instanceof ItemsResult) {
            Iterable iterable = ((ItemsResult) model).items;
            Collection destination$iv$iv$iv = new ArrayList();
            // First pass keeps only LensItem elements; other item kinds in the result are dropped.
            for (Object element$iv$iv$iv : iterable) {
                if (element$iv$iv$iv instanceof LensItem) {
                    destination$iv$iv$iv.add(element$iv$iv$iv);
                }
            }
            Collection destination$iv$iv = new ArrayList();
            for (Object item$iv$iv : (List) destination$iv$iv$iv) {
                LensId lensId = ((LensItem) item$iv$iv).lensId;
                // An id of any LensId type other than NonBlankString becomes null here and is
                // skipped below, so only NonBlankString ids are collected.
                NonBlankString nonBlankString = lensId instanceof NonBlankString ? (NonBlankString) lensId : null;
                if (nonBlankString != null) {
                    destination$iv$iv.add(nonBlankString);
                }
            }
            // Null check on the repository
            ((LensStatisticsRepositoryImpl) this$0.lensStatisticsRepository).getClass();
            // startWith makes the unchanged model the first emission, before anything the mapped
            // statistics stream produces.
            return EmptyObservable.INSTANCE.take(1L).map(statistics -> mapModel$lambda$4$lambda$2(model, (AbstractCollectionBase) statistics)).startWith(model);
        } else if (Preconditions3.areEqual(model, EmptyResult.INSTANCE)) {
            // An empty result skips the statistics lookup and is wrapped as a single-item stream.
            return Observable2.just(model);
        } else {
            // Any ResultWrapper subtype other than ItemsResult or EmptyResult is treated as
            // unsupported.
            throw new LensRuntimeException();
        }
    }

    public static final ResultWrapper mapModel$lambda$4$lambda$2(ResultWrapper $model, AbstractCollectionBase statistics) {
        Preconditions3.checkNotNull($model, "$model");
        ItemsResult itemsResult = (ItemsResult) $model;
        throw null;
    }
}
