/*
 * Mutable ContinuationBase subclass holding a worker, items, source and subscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public final class CollectionQuery extends ContinuationBase {

    public WorkScope worker;
    public Collection items;
    public CarouselResolver source;
    public Signal subscriber;
}
