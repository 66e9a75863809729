package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

/**
 * The animator that brings a ScreenTransitioner's container in: it grows from its bottom centre,
 * 0.75 to 1 with a small overshoot over 336 ms, while its alpha reaches 1 in 167 ms.
 */
public final class ShowAnimatorProvider extends AbstractLambda implements ResultSupplier {
    public final ScreenTransitioner owner;

    public ShowAnimatorProvider(ScreenTransitioner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ViewGroup container = ScreenTransitioner.containerOf(owner);
        container.setPivotX(container.getWidth() / 2.0f);
        container.setPivotY(container.getHeight());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(container, "scaleX", 0.75f, 1.04f, 0.98f, 1.0f);
        scaleX.setDuration(336L);
        scaleX.setInterpolator(owner.interpolator);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(container, "scaleY", 0.75f, 1.04f, 0.98f, 1.0f);
        scaleY.setDuration(336L);
        scaleY.setInterpolator(owner.interpolator);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f);
        alpha.setDuration(167L);
        alpha.setInterpolator(owner.interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        return animatorSet;
    }
}
