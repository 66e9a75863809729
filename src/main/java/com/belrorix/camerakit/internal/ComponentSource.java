package com.belrorix.camerakit.internal;

/**
 * Provides a component; {@link #provide(ComponentSource)} asks a source for it.
 */
public interface ComponentSource {
    Object provide();

    static Object provide(ComponentSource source) {
        return source.provide();
    }
}
