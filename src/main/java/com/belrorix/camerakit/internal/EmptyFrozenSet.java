/*
 * One shared instance built on Collections.emptySet; the private constructor keeps EMPTY the only
 * one.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;

/** The frozen set without elements. */
public final class EmptyFrozenSet extends FrozenSet<Object> {
    public static final EmptyFrozenSet EMPTY = new EmptyFrozenSet();

    private EmptyFrozenSet() {
        super(Collections.emptySet());
    }
}
