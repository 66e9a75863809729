/*
 * An interface with no members; implementing it adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface pc0 {
}
