/*
 * Turns a stream of contexts into a stream of results. switchMap follows only the newest context's
 * filter state, and scan folds each state into a (lensId, gated) pair. A second switchMap then
 * switches to the repository's observation for that lens while the pair is gated open with a
 * non-blank id, and to false otherwise. distinctUntilChanged drops repeated pairs and repeated
 * results.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/**
 * Follows the latest filter state of the upstream contexts and, while a lens is gated open, switches to the
 * repository's result for that lens.
 */
public final class GatedResultTransformer implements PromptSourceFactory {
    public final LensRepository repository;

    public GatedResultTransformer(LensRepository repository) {
        this.repository = repository;
    }

    @Override
    public final BadgeState create(Observable2 upstream) {
        Preconditions3.checkParameterNotNull(upstream, "upstream");
        return upstream.switchMap(context -> resolveStatus((Context2) context))
                .scan(new Pair2(EmptyLensId.INSTANCE, Boolean.FALSE),
                        (pair, state) -> toGateState((Pair2) pair, (FilterState) state))
                .distinctUntilChanged()
                .switchMap(pair -> gate(this, (Pair2) pair))
                .distinctUntilChanged();
    }

    public static final BadgeState resolveStatus(Context2 context) {
        return context.getState().observe();
    }

    public static final Pair2 toGateState(Pair2 pair, FilterState state) {
        // FiltersInitiated opens the gate for its lens, and ArTarget resets to the empty id with
        // the gate closed. Any other state keeps the previous pair; for example,
        // FiltersInitiated(A) followed by another state leaves (A, true).
        return state instanceof FiltersInitiated
                ? new Pair2(((FiltersInitiated) state).lensId, Boolean.TRUE)
                : state instanceof ArTarget
                ? new Pair2(EmptyLensId.INSTANCE, Boolean.FALSE)
                : pair;
    }

    public static final BadgeState gate(GatedResultTransformer transformer, Pair2 pair) {
        Preconditions3.checkParameterNotNull(transformer, "");
        LensId lensId = (LensId) pair.first;
        return (Boolean) pair.second && lensId instanceof NonBlankString
                ? LensRepositories.observe(transformer.repository, (NonBlankString) lensId)
                : Observable2.just(Boolean.FALSE);
    }
}
