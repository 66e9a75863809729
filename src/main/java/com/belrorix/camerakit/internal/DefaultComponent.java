/*
 * Shared singleton component, built through the superclass constructor with argument 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultComponent extends AbstractComponent {
    public static final DefaultComponent INSTANCE = new DefaultComponent();

    public DefaultComponent() {
        super(0);
    }
}
