/*
 * Turns a trigger into a short output stream. It takes the first lens selection from the lazy
 * trigger source, then either looks up that lens in the core session's repository or skips the
 * lookup when enabled. Finally, it emits the output that matches the trigger followed by a
 * terminator. Inputs, outputs and the trigger source are built by three lazies whose factories
 * receive this resolver. lensIdState is a serialized publish subject created in the constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TriggerResolver implements LensSessionCallback {
    public final Observable2 upstream;
    public final PromptSourceFactory sourceLens;
    public final AnalyticsEventHandler scheduler;
    public final boolean enabled;
    public final AbstractWrapper lensIdState;
    public final Lazy2 lensProvider;
    public final Lazy2 outputs;
    public final Lazy2 triggerSource;

    public final Observable2 resolve(BaseCounter trigger) {
        // take(1) means only the first selection is ever resolved, and each switchMap stage chains
        // the next stream from the previous item.
        return ((Observable2) this.triggerSource.getValue()).take(1L)
            .map(item -> extractLensId((LensSelection) item))
            .switchMap(item -> lensOrEmpty(this, (NonBlankString) item))
            .switchMap(item -> triggerLens(trigger, (Unit2) item));
    }

    public static final NonBlankString extractLensId(LensSelection selection) {
        return selection.lensId;
    }

    /**
     * Maps each of the three trigger singletons to its output. For example, SecondaryTrigger emits
     * SecondaryOutput then OutputTerminator. Any other trigger throws UnmatchedBranchException,
     * and the unit argument is not read.
     */
    public static final BadgeState triggerLens(BaseCounter trigger, Unit2 unit) {
        Preconditions3.checkParameter(trigger, "$trigger");
        TriggerOutput output;
        if (Preconditions3.areEqual(trigger, PrimaryTrigger.INSTANCE)) {
            output = PrimaryOutput.INSTANCE;
        } else if (Preconditions3.areEqual(trigger, SecondaryTrigger.INSTANCE)) {
            output = SecondaryOutput.INSTANCE;
        } else {
            if (!Preconditions3.areEqual(trigger, TertiaryTrigger.INSTANCE)) {
                throw new UnmatchedBranchException();
            }
            output = TertiaryOutput.INSTANCE;
        }
        return Observable2.ofItems(output, OutputTerminator.INSTANCE);
    }

    public TriggerResolver(Observable2 upstream, PromptSourceFactory sourceLens, AnalyticsEventHandler scheduler, boolean enabled) {
        this.upstream = upstream;
        this.sourceLens = sourceLens;
        this.scheduler = scheduler;
        this.enabled = enabled;
        this.lensIdState = PublishSubject3.create().serialized();
        // Every field is assigned before the lazies are created, so their factories see a complete
        // resolver.
        this.lensProvider = Lazies.lazy(new FilterFunctionFactory(this));
        this.outputs = Lazies.lazy(new StartButtonController(this));
        this.triggerSource = Lazies.lazy(new StartButtonSignalSource(this));
    }

    public static final BadgeState lookupLens(NonBlankString lensId, LensRepository repository) {
        Preconditions3.checkValue(lensId, "lensId");
        return repository.lookup(new LensQuery(lensId));
    }

    /**
     * When enabled, one Unit2 is emitted at once without any lookup. Otherwise, the first core
     * session's repository is queried for lensId.
     */
    public static final BadgeState lensOrEmpty(TriggerResolver this$0, NonBlankString lensId) {
        Preconditions3.checkParameter(this$0, "");
        return this$0.enabled
            ? Observable2.ofItem(Unit2.INSTANCE)
            : this$0.upstream.take(1L)
                .map(item -> repositoryOf((LensCoreSession) item))
                .switchMap(item -> lookupLens(lensId, (LensRepository) item));
    }

    public static final LensRepository repositoryOf(LensCoreSession session) {
        // Reaches the repository through the session's components on each call.
        return session.components().repository();
    }

    @Override
    public final ValueConsumer3 getInputs() {
        return (ValueConsumer3) this.lensProvider.getValue();
    }

    @Override
    public final Observable2 getOutputs() {
        Object value = this.outputs.getValue();
        // The lazy value goes through checkValue before the cast, and the label names this getter.
        Preconditions3.checkValue(value, "<get-outputs>(...)");
        return (Observable2) value;
    }
}
