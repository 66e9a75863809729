/*
 * Pairs a carousel view state with the Animator that drives it. The pair is exposed through the
 * ComponentContract getters and compared by value.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorState extends CarouselOnScreenState implements ComponentContract {
    public final Animator animator;
    public final CarouselViewState state;

    public AnimatorState(CarouselViewState carouselViewState, Animator animator) {
        this.state = carouselViewState;
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final CarouselViewState getState() {
        return this.state;
    }

    @Override
    public final String toString() {
        // Adds ".Appeared" after the parent's text, so this CarouselOnScreenState variant can be
        // told apart in log output.
        return TextUtils2.appendTwo(new StringBuilder(), super.toString(), ".Appeared");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatorState) {
                AnimatorState animatorState = (AnimatorState) obj;
                // Both fields must match through Preconditions.areEqual; the reference check
                // outside this branch returns true early.
                if (Preconditions.areEqual(this.state, animatorState.state) && Preconditions.areEqual(this.animator, animatorState.animator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CarouselViewState carouselViewState = this.state;
        // A null field counts as 0, and the state hash is multiplied by 31 before the animator
        // hash is added; for example, state hash 2 and animator hash 5 give 67.
        int result = (carouselViewState != null ? carouselViewState.hashCode() : 0) * 31;
        Animator animator = this.animator;
        return result + (animator != null ? animator.hashCode() : 0);
    }
}
