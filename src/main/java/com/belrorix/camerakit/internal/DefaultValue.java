/*
 * Field-less carousel result, exposed through one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class DefaultValue extends CarouselResultBase {
    public static final DefaultValue INSTANCE = new DefaultValue();

    public DefaultValue() {
        super(0);
    }
}
