/*
 * Builder whose base message is the default EmptyMessage4 instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyBuilder2 extends GeneratedMessageBase {
    public EmptyBuilder2() {
        super(EmptyMessage4.getDefaultInstance());
    }
}
