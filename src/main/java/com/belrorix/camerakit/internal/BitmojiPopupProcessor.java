/*
 * Builds one shared stream of bitmoji popup results from three sources: popup commands, filter
 * state changes and link events. For each context, commands are mapped to a check result, a hidden
 * result or nothing. Applied or turned-off filter states with a video effect choose between the
 * check result, the command results and the hidden result. Link events add the link result. Every
 * stage uses switchMap, so a new context, input, state or event cancels the inner stream of the
 * one before it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiPopupProcessor extends AbstractFunction implements ValueSupplier {
    public final LensOutputsHolder outputsHolder;

    public BitmojiPopupProcessor(LensOutputsHolder lensOutputsHolder) {
        super(0);
        this.outputsHolder = lensOutputsHolder;
    }

    /**
     * Only CheckBitmojiCommand and HidePopupCommand produce output, and both results carry the
     * same tag. Any other command maps to an empty source, so it emits nothing and does not fail.
     */
    public static final StreamSource resultForInput(LensOutputsHolder holder, InputEvent input) {
        TaggedInputEvent tagged = (TaggedInputEvent) input;
        PopupCommand command = (PopupCommand) tagged.value;
        TaggedTransformer transformer;
        Observable2 result;
        if (command instanceof CheckBitmojiCommand) {
            transformer = tagged.withTag("DefaultBitmojiPopupUseCase");
            result = (Observable2) holder.resultCheckBitmoji.getValue();
        } else {
            if (!(command instanceof HidePopupCommand)) {
                return EmptySource.INSTANCE;
            }
            transformer = tagged.withTag("DefaultBitmojiPopupUseCase");
            result = (Observable2) holder.resultHidden.getValue();
        }
        return transformer.apply(result);
    }

    /**
     * processorResults is the stream of command results from get(). Example: an applied state with
     * hasVideoEffect true and isRedirectToBitmojiAppRequired false passes that stream through
     * unchanged, while a redirect swaps it for the check result. An applied state without a video
     * effect falls through to the empty source.
     */
    public static final StreamSource resultForFilterState(LensOutputsHolder holder, Observable2 processorResults, AbstractHolder2 state) {
        if (state instanceof AppliedFilterState) {
            FilterInfo filterInfo = ((AppliedFilterState) state).filterInfo;
            if (filterInfo.hasVideoEffect) {
                if (filterInfo.isRedirectToBitmojiAppRequired) {
                    processorResults = (Observable2) holder.resultCheckBitmoji.getValue();
                }
                return processorResults;
            }
        }
        // Only turned-off states whose filter has a video effect emit the hidden result. All other
        // states emit nothing.
        if (state instanceof TurnedOffFilterState && ((TurnedOffFilterState) state).filterInfo.hasVideoEffect) {
            processorResults = (Observable2) holder.resultHidden.getValue();
        } else {
            processorResults = EmptySource.INSTANCE;
        }
        return processorResults;
    }

    public static final StreamSource resultForLinkEvent(LensOutputsHolder holder, LinkEvent event) {
        // Only LinkBitmojiEvent is handled. Any other LinkEvent raises NoMatchingBranchException,
        // which ends the merged stream with an error.
        if (!(event instanceof LinkBitmojiEvent)) {
            throw new NoMatchingBranchException();
        }
        return (Observable2) holder.resultLinkBitmoji.getValue();
    }

    @Override
    public final Observable2 get() {
        Observable2 inputs = this.outputsHolder.contexts.switchMap(context -> popupInputs((Context2) context));
        LensOutputsHolder holder = this.outputsHolder;
        // Built before the state stream because resultForFilterState may return this stream for
        // applied filters with video effects.
        Observable2 processorResults = inputs.switchMap(input -> resultForInput(holder, (InputEvent) input));
        // The filter drops every state that resultForFilterState would only map to the empty
        // source.
        Observable2 states = this.outputsHolder.contexts.switchMap(context -> filterStates((Context2) context)).filter((ItemPredicate) state -> {
            return isAppliedOrTurnedOff((AbstractHolder2) state);
        });
        LensOutputsHolder holder1 = this.outputsHolder;
        Observable2 stateResults = states.switchMap(state -> resultForFilterState(holder1, processorResults, (AbstractHolder2) state));
        LensOutputsHolder holder2 = this.outputsHolder;
        // share() gives all subscribers a single upstream subscription, so each context's sources
        // are switched into once, however many observers attach.
        return Observable2.merge(stateResults, holder2.linkEvents.switchMap(event -> resultForLinkEvent(holder2, (LinkEvent) event))).share();
    }

    public static final StreamSource popupInputs(Context2 context2) {
        return context2.getVarious().getPopupInputs().map(PopupInputMapper.INSTANCE);
    }

    public static final boolean isAppliedOrTurnedOff(AbstractHolder2 abstractHolder2) {
        return abstractHolder2 instanceof AppliedFilterState || abstractHolder2 instanceof TurnedOffFilterState;
    }

    public static final StreamSource filterStates(Context2 context2) {
        return context2.getUi().getFilterStates();
    }
}
