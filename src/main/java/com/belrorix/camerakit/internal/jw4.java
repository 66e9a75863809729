/*
 * A single shared kw4 subclass, built by passing 0 to the kw4 constructor.
 */
package com.belrorix.camerakit.internal;

public final class jw4 extends kw4 {
    public static final jw4 a = new jw4();

    public jw4() {
        super(0);
    }
}
