/*
 * The TagOwner is held weakly but the tag strongly, so the tag stays readable after the owner is
 * collected.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.WeakReference;

public final class WeakTagReference extends WeakReference {
    public final Object tag;

    public WeakTagReference(final TagOwner body, final Object tag) {
        super(body);
        this.tag = tag;
    }
}
