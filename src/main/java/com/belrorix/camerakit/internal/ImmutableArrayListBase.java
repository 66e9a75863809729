package com.belrorix.camerakit.internal;

import java.util.AbstractList;

/** A list that cannot be changed and copies itself into arrays. */
public abstract class ImmutableArrayListBase extends AbstractList {
    public abstract int copyIntoArray(int offset, Object[] target);
}
