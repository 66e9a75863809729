/*
 * GeneratedMessageBase subclass that is always constructed around
 * ConfigDefaults.defaultInstance().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultConfigProvider extends GeneratedMessageBase {
    public DefaultConfigProvider() {
        super(ConfigDefaults.defaultInstance());
    }
}
