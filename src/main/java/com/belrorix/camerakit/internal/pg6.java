/*
 * Turns an i86 upstream into an ff6; a lambda can implement it.
 */
package com.belrorix.camerakit.internal;

public interface pg6 {
    ff6 a(i86 upstream);
}
