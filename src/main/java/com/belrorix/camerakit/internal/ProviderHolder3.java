/*
 * Mutable holder for two Observable2 values and one Provider3, without logic.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ProviderHolder3 {
    public Observable2 second;
    public Observable2 first;
    public Provider3 third;
}
