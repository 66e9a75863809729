/*
 * Creates four suppliers when constructed, one each for media, state, ui and events. Each supplier
 * is a LensFeatureFactory tied to this object by a selector from 0 to 3 and is stored wrapped in
 * MemoizingProvider. The parent and the three observable sources are kept in final fields that are
 * set before the suppliers are built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewModelObservables extends BitmojiPopupGate {

    public Supplier3 mediaObservable;
    public Supplier3 stateObservable;
    public Supplier3 uiObservable;
    public Supplier3 eventObservable;

    /**
     * Field initializers run before the constructor body, so self is set by the time
     * initObservables passes it to the factories.
     */
    public final ViewModelObservables self = this;

    public final ParentComponent parent;
    public final Observable2 firstSource;
    public final Observable2 secondSource;
    public final Observable2 thirdSource;

    public final void initObservables() {
        Supplier3 mediaProvider = new LensFeatureFactory(self, 1);
        // Reads the memoizing provider's sentinel value.
        Object uninitialized = MemoizingProvider.c;
        // Wraps only a provider that is not already a MemoizingProvider, which avoids wrapping one
        // twice.
        mediaObservable = !(mediaProvider instanceof MemoizingProvider) ? new MemoizingProvider(mediaProvider) : mediaProvider;
        // The selectors are not in field order: media uses 1, state 3, ui 2 and event 0.
        Supplier3 stateProvider = new LensFeatureFactory(self, 3);
        stateObservable = !(stateProvider instanceof MemoizingProvider) ? new MemoizingProvider(stateProvider) : stateProvider;
        Supplier3 uiProvider = new LensFeatureFactory(self, 2);
        uiObservable = !(uiProvider instanceof MemoizingProvider) ? new MemoizingProvider(uiProvider) : uiProvider;
        Supplier3 eventProvider = new LensFeatureFactory(self, 0);
        eventObservable = !(eventProvider instanceof MemoizingProvider) ? new MemoizingProvider(eventProvider) : eventProvider;
    }

    public ViewModelObservables(
            ParentComponent parent,
            Observable2 firstSource,
            Observable2 secondSource,
            Observable2 thirdSource
    ) {
        this.parent = parent;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        // Called last, after the four final fields are assigned, so the factories receive a fully
        // initialized self.
        initObservables();
    }
}
