/*
 * Supplies a single-value observable of LinkStatus by mapping a Boolean link flag to the
 * LinkedStatus or UnlinkedStatus singleton through invoke$mapLinkStatus. Each get builds a new
 * observable. The held LensOutputsHolder's options must be a LinkStateSource, or the cast in get
 * throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LinkStatusProvider extends Function12 implements Function02 {
    public final LensOutputsHolder linkedStateSource;

    public LinkStatusProvider(LensOutputsHolder linkedStateSource) {
        super(0);
        this.linkedStateSource = linkedStateSource;
    }

    public static final LinkStatus invoke$mapLinkStatus(Boolean isLinked) {
        // A null flag is rejected before booleanValue is reached; true maps to LinkedStatus and
        // false to UnlinkedStatus.
        Intrinsics2.checkNotNullExpressionValue(isLinked, "isLinked");
        return isLinked.booleanValue() ? LinkedStatus.INSTANCE : UnlinkedStatus.INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.Function02
    public final Observable2 get() {
        // Only checks that the link state source is present; the status itself is always "not linked".
        ((LinkStateSource) this.linkedStateSource.options).getClass();
        return Observable2.just(Boolean.FALSE).map(new Function2382() {
            @Override // com.belrorix.camerakit.internal.Function2382
            public final Object apply(Object obj) {
                Boolean isLinked = (Boolean) obj;
                return LinkStatusProvider.invoke$mapLinkStatus(isLinked);
            }
        });
    }
}
