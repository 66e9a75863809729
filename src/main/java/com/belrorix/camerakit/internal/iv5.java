/*
 * Builds jv5 messages, starting from the instance that jv5.h() gives.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link jv5}. */
public final class iv5 extends GeneratedMessageBuilder {
    public iv5() {
        super(jv5.h());
    }
}
