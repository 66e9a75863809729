/*
 * A message builder whose constructor passes kw1.h() to the base builder.
 */
package com.belrorix.camerakit.internal;

public final class jw1 extends GeneratedMessageBuilder {
    public jw1() {
        super(kw1.h());
    }
}
