/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.belrorix.camerakit.internal;

public interface Token {
}
