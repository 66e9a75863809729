/*
 * Abstract subscriber that holds one upstream source for subclasses to read; constructing it with
 * a null source throws NullPointerException before the field is assigned.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public abstract class AbstractSourceWrapper extends AbstractSubscriber {
    public final AbstractSubscriber source;

    public AbstractSourceWrapper(AbstractSubscriber abstractSubscriber) {
        Objects.requireNonNull(abstractSubscriber, "source is null");
        this.source = abstractSubscriber;
    }
}
