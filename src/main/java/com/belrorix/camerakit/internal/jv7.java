/*
 * Holds one shared kv7 instance, built from z9.a.
 */
package com.belrorix.camerakit.internal;

public abstract class jv7 {

    public static final kv7 a = new kv7(z9.a);
}
