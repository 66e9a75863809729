/*
 * An interface with no members, so implementing it requires no methods.
 */
package com.belrorix.camerakit.internal;

public interface Callback3 {
}
