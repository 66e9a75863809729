/*
 * Transformer that, for each value of a feature signal, applies to the upstream a side effect that
 * sets the tooltip bottom margin to a dimension chosen from that value and a boolean flag.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class LensTooltipPositioning {
    public static EventStreamTransformer tooltipMarginTransformer(FeatureSignal signal, boolean z) {
        return upstream -> observeTooltipMargin(signal, z, upstream);
    }

    public static final StreamSource observeTooltipMargin(FeatureSignal ngsEnabledSignal, boolean z, EventStream upstream) {
        KotlinChecks.checkParameterNotNull(ngsEnabledSignal, "$ngsEnabledSignal");
        return ngsEnabledSignal.switchMapStream(enabled -> computeTooltipMargin(z, upstream, (Boolean) enabled));
    }

    public static final StreamSource computeTooltipMargin(boolean z, EventStream upstream, Boolean bool) {
        int i;
        KotlinChecks.checkValueNotNull(bool, "ngsEnabled");
        // Signal on with z true picks the reply margin, on with z false the AR bar margin, and off
        // picks the default margin whatever z is.
        if (bool.booleanValue()) {
            if (z) {
                i = R.dimen.lenses_tooltip_bottom_margin_ngs_reply;
            } else {
                i = R.dimen.lenses_tooltip_bottom_margin_ngs_arbar;
            }
        } else {
            i = R.dimen.lenses_tooltip_bottom_margin;
        }
        KotlinChecks.checkValueNotNull(upstream, "upstream");
        TooltipMarginSetter setter = new TooltipMarginSetter(i);
        // Only the next-event handler sets the margin; errors and completion use the empty
        // defaults.
        return upstream.doOnEvents(new MarginUpdateConsumer(setter), StreamDefaults.EMPTY_CONSUMER, StreamDefaults.EMPTY_ACTION);
    }
}
