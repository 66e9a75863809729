/*
 * A final class with no fields, methods or declared constructor.
 */
package com.belrorix.camerakit.internal;

public final class DefaultHolder2Value {
}
