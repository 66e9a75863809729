/*
 * Config of the empty lens id, empty headers and 0, shared through instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLocalConfig extends ConfigWithMap {
    public static final DefaultLocalConfig instance = new DefaultLocalConfig();

    public DefaultLocalConfig() {
        super(EmptyLensId.INSTANCE, EmptyHeaders.INSTANCE, 0);
    }
}
