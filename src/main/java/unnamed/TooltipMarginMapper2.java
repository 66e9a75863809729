/*
 * Picks a tooltip bottom-margin dimension resource from a Boolean and applies it to the source
 * stream. True selects one of two variants by config.replayLast; false selects the default margin.
 * The id is wrapped in a BottomMarginConfig and applied to each source item in order through
 * concatMap.
 */
package unnamed;

public final class TooltipMarginMapper2<T, R> implements ThrowingFunction {
    public final ShareTransformer config;
    public final Observable2 source;

    public TooltipMarginMapper2(ShareTransformer shareTransformer, Observable2 observable2) {
        this.config = shareTransformer;
        this.source = observable2;
    }

    @Override
    public final Object apply(Object isCameraFlowVariant) {
        int i;
        // A null or non-Boolean input fails here, on the cast or the unboxing.
        if (((Boolean) isCameraFlowVariant).booleanValue()) {
            i = this.config.replayLast ? com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin_ngs_reply : com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin_ngs_arbar;
        } else {
            i = com.belrorix.lenses.core.camera.R.dimen.lenses_tooltip_bottom_margin;
        }
        return this.source.concatMap(new ValueApplier(new BottomMarginConfig(i)));
    }
}
