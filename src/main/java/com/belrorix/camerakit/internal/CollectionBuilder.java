package com.belrorix.camerakit.internal;

/** Base of the builders that collect elements for an immutable collection. */
public abstract class CollectionBuilder {
}
