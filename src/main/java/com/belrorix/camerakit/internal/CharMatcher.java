package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class CharMatcher implements ConsumerMarker {

    /**
     * Returns {@code true} if this matcher matches the given character.
     */
    public abstract boolean matches(char c);
}
