package com.belrorix.camerakit.internal;

/**
 * The trace span that a call or stream carries along its tasks (another sense than
 * unnamed.TraceSpan, the enum of profiled scopes); {@link SharedStateHolder2#shared} is the one they share.
 */
public final class TraceSpan2 {
}
