/*
 * A source of one value, read through getValue().
 */
package com.belrorix.camerakit.internal;

public interface jq4 {
    Object getValue();
}
