/*
 * Keeps a parent component and three observables, and builds five providers from SwitchingProvider
 * indexes 0 to 4. Each provider is bound back to this holder and wrapped in CachingStream. The
 * constructor assigns every final field before it calls initialize, so those fields are already
 * set when the providers are created.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FlowHolder extends ComponentBase {

    public Supplier3 two;

    public Supplier3 one;

    public Supplier3 flowFour;

    public Supplier3 thre;

    public Supplier3 flowZero;

    /**
     * Field initializers run before the constructor body, so self is already set when initialize
     * hands it to each SwitchingProvider.
     */
    public final FlowHolder self = this;

    public final Observable2 stateA;

    public final Observable2 stateB;

    public final ParentComponent dispatcher;

    public final Observable2 stateC;

    // Wraps each provider in a caching provider unless it already is one.
    public final void initialize() {
        Supplier3 supplier = new SwitchingProvider(self, 2);
        Object uninitialized = CachingStream.UNINITIALIZED;
        // The instanceof check avoids wrapping a provider that is already a CachingStream a second
        // time.
        two = !(supplier instanceof CachingStream) ? new CachingStream(supplier) : supplier;
        Supplier3 supplier1 = new SwitchingProvider(self, 1);
        one = !(supplier1 instanceof CachingStream) ? new CachingStream(supplier1) : supplier1;
        Supplier3 supplier2 = new SwitchingProvider(self, 4);
        flowFour = !(supplier2 instanceof CachingStream) ? new CachingStream(supplier2) : supplier2;
        Supplier3 supplier3 = new SwitchingProvider(self, 3);
        thre = !(supplier3 instanceof CachingStream) ? new CachingStream(supplier3) : supplier3;
        Supplier3 supplier4 = new SwitchingProvider(self, 0);
        flowZero = !(supplier4 instanceof CachingStream) ? new CachingStream(supplier4) : supplier4;
    }

    public FlowHolder(ParentComponent parentComponent, Observable2 observable2, Observable2 observable22, Observable2 observable23) {
        this.stateA = observable2;
        this.stateB = observable23;
        this.dispatcher = parentComponent;
        this.stateC = observable22;
        // Called last, after stateA, stateB, stateC and dispatcher are assigned.
        initialize();
    }
}
