/*
 * A character matcher, named "CharMatcher.none()" through NamedValue, whose matches returns false
 * for every char and so rejects all input.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NoneCharMatcher extends NamedValue {
    public static final int VALUE = 0;

    static {
        new NoneCharMatcher();
    }

    public NoneCharMatcher() {
        super("CharMatcher.none()");
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
