/*
 * An enum with the single constant DEFAULT, so it has exactly one instance.
 */
package com.belrorix.camerakit.internal;

public enum BuiltObject {
    DEFAULT;
}
