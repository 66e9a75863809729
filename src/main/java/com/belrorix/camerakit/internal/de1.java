/*
 * Declares an interface with no members, so implementing it only marks a type.
 */
package com.belrorix.camerakit.internal;

public interface de1 {
}
