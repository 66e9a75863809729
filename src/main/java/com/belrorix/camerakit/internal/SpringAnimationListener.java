/*
 * SimpleSpringListener subclass that adds nothing, so every spring callback keeps its inherited
 * behavior.
 */
package com.belrorix.camerakit.internal;

import com.facebook.rebound.SimpleSpringListener;

public final class SpringAnimationListener extends SimpleSpringListener {
}
