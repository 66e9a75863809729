/*
 * Holds one shared SharedDefaults instance, an anonymous subclass adding no members.
 */
package com.belrorix.camerakit.internal;

public abstract class Constants {
    public static final SharedDefaults defaults = new SharedDefaults() {
    };
}
