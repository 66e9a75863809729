/*
 * Declares an empty abstract class with no members or behavior of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPlaceholder4 {
}
