/*
 * Spring listener that adds no behaviour of its own to its base class.
 */
package com.belrorix.camerakit.internal;

import com.facebook.rebound.SimpleSpringListener;

import java.util.HashMap;

public final class SpringListener2 extends SimpleSpringListener {
    public SpringListener2() {
        new HashMap<>();
    }
}
