/*
 * A message builder whose constructor passes ky7.h() to the base builder.
 */
package com.belrorix.camerakit.internal;

public final class jy7 extends GeneratedMessageBuilder {
    public jy7() {
        super(ky7.h());
    }
}
