package com.belrorix.camerakit.internal;

import java.util.Collections;

/** A frozen set of one element. */
public final class SingletonFrozenSet<E> extends FrozenSet<E> {
    public SingletonFrozenSet(E element) {
        super(Collections.singleton(element));
    }
}
