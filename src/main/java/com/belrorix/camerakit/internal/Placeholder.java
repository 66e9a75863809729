/*
 * Empty final class with no fields, methods or behavior.
 */
package com.belrorix.camerakit.internal;

public final class Placeholder {
}
