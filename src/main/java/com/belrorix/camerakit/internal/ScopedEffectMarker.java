/*
 * Sub-interface of EffectMarker that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ScopedEffectMarker extends EffectMarker {
}
