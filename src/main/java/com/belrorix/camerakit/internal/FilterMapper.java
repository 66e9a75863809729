/*
 * One-argument function that casts its input to FilterApplicator, checks it is non-null, and wraps
 * it together with the held StateHolder2 in a new FilterHandler.
 */
package com.belrorix.camerakit.internal;

public final class FilterMapper extends AbstractFunction implements Callback2 {

    public final StateHolder2 filterFactory;

    public FilterMapper(StateHolder2 holder) {
        super(1);
        filterFactory = holder;
    }

    @Override
    public final Object invoke(Object value) {
        FilterApplicator applicator = (FilterApplicator) value;
        Intrinsics2.checkNotNullParameter(applicator, "filterApplicator");
        return new FilterHandler(applicator, filterFactory);
    }
}
