/*
 * Single-method contract exposing a value of unspecified type through getValue.
 */
package com.belrorix.camerakit.internal;

public interface ValueHolder3 {
    Object getValue();
}
