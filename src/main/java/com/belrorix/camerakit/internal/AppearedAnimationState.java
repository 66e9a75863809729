/*
 * Represents the appeared state of an animated lens model, pairing a required model with an
 * optional animator that is handed back unchanged as the animation to run. Equality and hashing
 * use both the model and the animator, so two states with the same model but different animators
 * are not equal.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import unnamed.*;

public final class AppearedAnimationState extends AnimatedModel {
    public final Animator animator;
    public final LensModel model;

    public AppearedAnimationState(LensModel lensModel, ObjectAnimator objectAnimator) {
        super(0);
        // The model must not be null, but the animator may be; hashCode depends on this by calling
        // the model's hashCode directly and null-guarding only the animator.
        Preconditions3.checkNotNull(lensModel, "model");
        this.model = lensModel;
        this.animator = objectAnimator;
    }

    @Override
    public final Animator createAnimator() {
        return this.animator;
    }

    @Override
    public final LensModel getModel() {
        return this.model;
    }

    @Override
    public final String toString() {
        return Preconditions3.concat(".Appeared", super.toString());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearedAnimationState)) {
            return false;
        }
        AppearedAnimationState appearedAnimationState = (AppearedAnimationState) obj;
        if (!Preconditions3.equal(this.model, appearedAnimationState.model)) {
            return false;
        }
        if (!Preconditions3.equal(this.animator, appearedAnimationState.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes the usual way, as model hash times 31 plus the animator hash, with a
        // null animator adding 0.
        int hashCode = this.model.hashCode() * 31;
        Animator animator2 = this.animator;
        return hashCode + (animator2 == null ? 0 : animator2.hashCode());
    }
}
