/*
 * Abstract base that gives every subclass instance a public atomic integer counter starting at
 * zero.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicCounterBase extends AbstractAtomicBase {
    public final AtomicInteger counter = new AtomicInteger();
}
