package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;

/** A collection of the children of one parent, read by index. */
public abstract class ChildCollection extends AbstractCollection {
    public abstract Object getChild(int index);
}
