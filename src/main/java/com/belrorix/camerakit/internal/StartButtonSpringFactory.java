/*
 * Each invoke creates a fresh Rebound SpringSystem and returns a new spring from it, configured
 * with tension 420 and friction 32 and with a SpringAnimationListener attached.
 */
package com.belrorix.camerakit.internal;

import unnamed.NoArgFunction;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;

public final class StartButtonSpringFactory extends AbstractFunction implements NoArgFunction {
    public StartButtonSpringFactory(DefaultStartButtonView view) {
        super(0);
    }

    @Override
    public final Spring invoke() {
        Spring spring = SpringSystem.create().createSpring();
        // Rebound's SpringConfig takes tension first and friction second, so this spring has
        // tension 420 and friction 32.
        spring.setSpringConfig(new SpringConfig(420.0d, 32.0d));
        spring.addListener(new SpringAnimationListener());
        return spring;
    }
}
