/*
 * Implemented by types that can produce a MediaPlayingPlayable from themselves.
 */
package com.peldador.android.network.models;

public interface MediaPlayingPlayableConvertible {
  MediaPlayingPlayable getAsMediaPlayingPlayable();
}
