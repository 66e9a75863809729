/*
 * Collects the dependencies of a lenses component and builds a LensesComponentImpl only after all
 * seven are checked as set.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensesComponentBuilder extends ComponentBuilder {
    public Long timestamp;
    public ProjectEntity attributedFeature;
    public ScheduleProvider useCase;
    public Observable2 viewProvider;
    public ComponentMarker aq6Component;
    public QueryExecutor lensRepository;
    public SchedulersComponent qualifiedSchedulers;

    @Override
    public LensesComponentBuilder setLensRepository(QueryExecutor lensRepository) {
        // getClass throws NullPointerException on null, so a null repository fails in the setter
        // and not in build.
        lensRepository.getClass();
        this.lensRepository = lensRepository;
        return this;
    }

    @Override
    public Object build() {
        // All seven checks run before construction. Their order decides which unset field is hit
        // first.
        Preconditions.requireSet(this.aq6Component, ComponentMarker.class);
        Preconditions.requireSet(this.lensRepository, QueryExecutor.class);
        Preconditions.requireSet(this.attributedFeature, ProjectEntity.class);
        Preconditions.requireSet(this.useCase, ScheduleProvider.class);
        Preconditions.requireSet(this.viewProvider, Observable2.class);
        Preconditions.requireSet(this.timestamp, Long.class);
        Preconditions.requireSet(this.qualifiedSchedulers, SchedulersComponent.class);
        // The argument order differs from the field order: schedulers come first and timestamp
        // comes last.
        return new LensesComponentImpl(this.qualifiedSchedulers, this.aq6Component, this.lensRepository, this.attributedFeature, this.useCase, this.viewProvider, this.timestamp);
    }
}
