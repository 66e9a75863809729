/*
 * Holds one shared instance, created eagerly in the static initializer and exposed through the
 * instance field.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstance2 extends LensCoreBase {
    public static final DefaultInstance2 instance;

                public DefaultInstance2() {
                    super(0);
                }

        static {
                instance = new DefaultInstance2();
                }
    }
