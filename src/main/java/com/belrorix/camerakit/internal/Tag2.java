/*
 * Empty marker interface declaring no methods.
 */
package com.belrorix.camerakit.internal;

public interface Tag2 {
}
