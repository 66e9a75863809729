/*
 * Deferred action. When create is called, it installs a new HintAnimationRunner wrapping the given
 * AnimatorSet as the view's hintAnimation, then returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import android.animation.AnimatorSet;

import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HintAnimationFactory extends AbstractFunction implements ValueFactory {


    public final DefaultHintView view;
    public final AnimatorSet animatorSet;

    @Override
    public final Object create() {
        // Each create call replaces whatever runner the view held before.
        this.view.hintAnimation = new HintAnimationRunner(this.animatorSet);
        return Unit2.INSTANCE;
    }

    public HintAnimationFactory(DefaultHintView view, AnimatorSet animatorSet) {
        super(0);
        this.view = view;
        this.animatorSet = animatorSet;
    }
}
