/*
 * Result function that forwards each filter applicator to the FilterMapper given at construction
 * and returns its result unchanged.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterApplicatorMapper implements ResultFunction {

    public final Function12 mapper;

    public FilterApplicatorMapper(FilterMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object filterApplicator) {
        return mapper.invoke(filterApplicator);
    }
}
