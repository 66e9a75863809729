/*
 * Function that returns whether a candidate's descriptor id is in the key set; the set is kept by
 * reference, so later changes to it affect the results.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Set;
import unnamed.*;

public final class ContainsKeyFilter extends AbstractFunction implements Function12 {
    public final Collection keys;

    public ContainsKeyFilter(Set keys) {
        super(1);
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        FilterCandidate candidate = (FilterCandidate) obj;
        Preconditions3.checkParameterNotNull(candidate, "it");
        return this.keys.contains(candidate.descriptor.id);
    }
}
