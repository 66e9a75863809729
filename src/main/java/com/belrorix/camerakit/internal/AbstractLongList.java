/*
 * Abstract random-access list of primitive longs; each subclass supplies addLong.
 */
package com.belrorix.camerakit.internal;

import java.util.RandomAccess;

public abstract class AbstractLongList extends AbstractProtoList implements RandomAccess, PrimitiveLongList {
    public abstract void addLong(long j);
}
