/*
 * Carousel animator step for an updated view state. Its equality and hash use only the state and
 * the animated flag. Animator creation is delegated to the shared NullAnimatorProvider instance.
 */
package unnamed;

import android.animation.Animator;

public final class UpdatedStateAnimator extends BaseStateAnimator implements ComponentContract {
    public final CarouselViewState state;
    public final boolean animated;
    public final NullAnimatorProvider animatorProvider;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatedStateAnimator) {
                UpdatedStateAnimator that = (UpdatedStateAnimator) other;
                // animatorProvider is left out, which matters little since every instance is built
                // with the same shared provider.
                if (Preconditions.areEqual(this.state, that.state) && this.animated == that.animated) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        CarouselViewState state = this.state;
        // Result is the state's hash times 31 plus 1 when animated. Example: a null state with
        // animated true gives 1.
        int result = (state != null ? state.hashCode() : 0) * 31;
        boolean animated = this.animated;
        boolean flag = animated;
        if (animated) {
            flag = true;
        }

        return result + (flag ? 1 : 0);
    }

    public UpdatedStateAnimator(CarouselViewState state, boolean animated) {
        this.state = state;
        this.animated = animated;
        this.animatorProvider = NullAnimatorProvider.INSTANCE;
    }

    @Override
    public final Animator createAnimator() {
        return animatorProvider.createAnimator();
    }

    @Override
    public final CarouselViewState getState() {
        return state;
    }

    @Override
    public final String toString() {
        // Adds ".Updated" to the base class's text.
        return super.toString() + ".Updated";
    }
}
