/*
 * Builds an ArBarComponent from the component its source builder produces. build() takes a
 * ref-counted lens core handle and a ReadableHandle from that component and passes both, together
 * with this factory, to the new component.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ArBarFactory implements Builder3 {
    public final Builder3 source;
    public final EventSource2 arBarUseCase;
    public final Observable2 lensCoreObservable;

    @Override
    public final Object build() {
        SingleSourceBase singleSourceBase = (SingleSourceBase) this.source.build();
        RefCountedSource refCounted = singleSourceBase.lensCore().refCounted();
        // The built source is cast to both SingleSourceBase and ModuleComponent, so the source
        // builder must produce an object that is both.
        return new ArBarComponent(refCounted, this, (ReadableHandle) ((ModuleComponent) singleSourceBase).readableHandleProvider.get());
    }

    public ArBarFactory(SourceBuilder sourceBuilder, EventSource2 eventSource2, Observable2 observable2) {
        Preconditions3.checkNotNullParameter(eventSource2, "arBarUseCase");
        Preconditions3.checkNotNullParameter(observable2, "lensCoreObservable");
        this.source = sourceBuilder;
        this.arBarUseCase = eventSource2;
        this.lensCoreObservable = observable2;
    }
}
