/*
 * Exposes a TooltipEvent stream built from a component-provider stream, a tooltip config and a
 * camera-state stream. The constructor stores these three inputs and wraps seven factories, each
 * given this module, in ValueProviders. getObservable returns the seventh provider's value. Static
 * helpers pick the next onboarding tip from completion flags and map tip types between their
 * pending and shown forms.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EffectsStateModule implements ConsumerObservablePair {

    public final Observable2<ComponentProvider> source;
    public final TooltipConfig config;
    public final Observable2<CameraState> cameraState;

    /**
     * Only lazyFirst (through getFirstSource) and lazySeventh (through getObservable) are read in
     * this class.
     */
    public final ValueProvider lazyFirst;
    public final ValueProvider lazySecond;
    public final ValueProvider lazyThird;
    public final ValueProvider lazyFourth;
    public final ValueProvider lazyFifth;
    public final ValueProvider lazySixth;
    public final ValueProvider lazySeventh;

    public static final Observable2 getFirstSource(EffectsStateModule module) {
        return (Observable2) module.lazyFirst.getValue();
    }

    /**
     * Single-item stream of the shared action instance; alternateSource does the same for
     * AlternateTooltipAction.
     */
    public static Observable2<DefaultTooltipAction> defaultSource() {
        DefaultTooltipAction action = DefaultTooltipAction.INSTANCE;
        return Observable2.just(action);
    }

    public static Observable2<AlternateTooltipAction> alternateSource() {
        AlternateTooltipAction action = AlternateTooltipAction.INSTANCE;
        return Observable2.just(action);
    }

    public static TipType selectState(TipsCompletionStatus status) {
        TipType nextTipType;
        // A tip is offered only while onboarding is enabled and the capture tip is unfinished,
        // swipe first. Example: enabled, swipe done, capture not done gives CaptureTip; capture
        // done gives NoTip.
        if (status.isOnboardingTooltipEnabled && !status.isSnapCaptureTipCompleted) {
            if (status.isSwipeTipCompleted) {
                nextTipType = CaptureTip.INSTANCE;
            } else {
                nextTipType = SwipeTip.INSTANCE;
            }
        } else {
            nextTipType = NoTip.INSTANCE;
        }
        return nextTipType;
    }

    /**
     * A shown or pending swipe tip maps to the shared SwipeTipShown instance, and a capture tip to
     * CaptureTipShown. Any other value is returned unchanged.
     */
    public static TipType normalize(TipType tipType) {
        if (tipType instanceof SwipeTipShown || Preconditions.areEqual(tipType, SwipeTip.INSTANCE)) {
            tipType = SwipeTipShown.INSTANCE;
        } else if (tipType instanceof CaptureTip) {
            tipType = CaptureTipShown.INSTANCE;
        }
        return tipType;
    }

    /**
     * Unlike normalize, values it does not recognise, including NoTip, come back as NoTip rather
     * than unchanged.
     */
    public static TipType reverse(TipType tipType) {
        TipType result;
        if (tipType instanceof SwipeTipShown || Preconditions.areEqual(tipType, SwipeTip.INSTANCE)) {
            result = SwipeTip.INSTANCE;
        } else if (tipType instanceof CaptureTip) {
            result = CaptureTip.INSTANCE;
        } else {
            result = NoTip.INSTANCE;
        }
        return result;
    }

    public EffectsStateModule(Observable2<ComponentProvider> sources,
                              TooltipConfig effectsTooltipPresenterConfig,
                              Observable2<CameraState> cameraState) {
        this.source = sources;
        this.config = effectsTooltipPresenterConfig;
        this.cameraState = cameraState;
        // The three inputs are assigned before any factory receives this.
        this.lazyFirst = Preconditions2.lazy(new SingleFactory(this));
        this.lazySecond = Preconditions2.lazy(new FilterSource(this));
        this.lazyThird = Preconditions2.lazy(new LazyLookup(this));
        this.lazyFourth = Preconditions2.lazy(new ResultMapper23(this));
        this.lazyFifth = Preconditions2.lazy(new TipSourceFactory(this));
        this.lazySixth = Preconditions2.lazy(new CombinedSourcesFactory(this));
        this.lazySeventh = Preconditions2.lazy(new TooltipEventSourceFactory(this));
    }

    @Override
    public final Observable2<TooltipEvent> getObservable() {
        // The unchecked cast relies on the seventh factory producing the TooltipEvent stream.
        return (Observable2<TooltipEvent>) lazySeventh.getValue();
    }
}
