/*
 * Animated-model variant carrying a LensModel and an animate flag but no animator: createAnimator
 * returns null and animatorSpec is always NullAnimatorProvider.INSTANCE. equals and hashCode cover
 * only model and animate, so animatorSpec never affects equality.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class ModelUpdate extends AnimatedModel {
    public final LensModel model;
    public final boolean animate;
    public final NullAnimatorProvider animatorSpec;

    @Override
    public final Animator createAnimator() {
        return null;
    }

    @Override
    public final LensModel getModel() {
        return this.model;
    }

    @Override
    public final String toString() {
        return Intrinsics2.concat(".Updated", super.toString());
    }

    @Override
    public final int hashCode() {
        // The model hash times 31, plus 1 when animate is true and 0 otherwise; a model hash of 2
        // with animate true gives 63.
        int result = this.model.hashCode() * 31;
        boolean animated = this.animate;
        int animateHash = 0;
        if (animated) {
            animateHash = 1;
        }

        return result + animateHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelUpdate)) {
            return false;
        } else {
            ModelUpdate update = (ModelUpdate) other;
            if (!Intrinsics2.areEqual(this.model, update.model)) {
                return false;
            } else {
                return this.animate == update.animate;
            }
        }
    }

    /**
     * The model must be non-null because hashCode calls it directly.
     */
    public ModelUpdate(LensModel model, boolean animate) {
        super(0);
        Intrinsics2.checkNotNullParameter(model, "model");
        this.model = model;
        this.animate = animate;
        this.animatorSpec = NullAnimatorProvider.INSTANCE;
    }
}
