package com.belrorix.camerakit.internal;

/**
 * A holder of a fixed state, as {@link TrueStateHolder} is one (another sense than {@link StateHolder},
 * the session and settings data): its implementers name no members.
 */
public interface StateHolder4 {
}
