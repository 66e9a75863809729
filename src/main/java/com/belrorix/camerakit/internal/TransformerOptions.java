/*
 * An enum with the single constant DEFAULT and no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public enum TransformerOptions {
    DEFAULT;
}
