/*
 * Answers every FilterApplicator query with a fixed value. The emit, retry and complete queries
 * each get a flow of one unit value. Both boolean queries get false. The location query gets an
 * empty face list. The observable query gets an empty stream. The shared INSTANCE holds no state.
 */
package com.belrorix.camerakit.internal;

import kotlinx.coroutines.flow.Flow;

import unnamed.*;

public final class DefaultStateProvider implements FilterApplicator {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override
    public final Flow emitUnit() {
        return new ConstantFlow(Unit2.INSTANCE);
    }

    @Override
    public final Flow retryUnit() {
        return new ConstantFlow(Unit2.INSTANCE);
    }

    @Override
    public final Flow defaultFalse() {
        return new ConstantFlow(Boolean.FALSE);
    }

    @Override
    public final Flow completeUnit() {
        return new ConstantFlow(Unit2.INSTANCE);
    }

    @Override
    public final Flow emptyLocation() {
        return new ConstantFlow(EmptyFaceList.INSTANCE);
    }

    @Override
    public final Flow failFalse() {
        return new ConstantFlow(Boolean.FALSE);
    }

    @Override
    public final Observable2 emptyObservable() {
        return EmptyStream.INSTANCE;
    }
}
