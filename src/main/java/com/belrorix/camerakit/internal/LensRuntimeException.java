/*
 * Unchecked exception type with no fields and only the default constructor.
 */
package com.belrorix.camerakit.internal;

public final class LensRuntimeException extends RuntimeException {
}
