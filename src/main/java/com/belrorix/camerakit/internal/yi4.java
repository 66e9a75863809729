/*
 * A marker interface with no members, implemented to tag types.
 */
package com.belrorix.camerakit.internal;

public interface yi4 {
}
