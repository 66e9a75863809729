/*
 * Shows one view at a time inside a container and animates the container in and out. state holds
 * the current phase and its animator; setState cancels the previous animator and starts the new
 * one. show reuses or inflates the child view, runs a caller block on it, then enters a
 * VisibleState with a show animator, while animateExit shrinks and fades the container and enters
 * a HiddenAnimatorState whose animator runs HideViewAction when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;

public final class ScreenTransitioner {
    public final ViewGroup container;
    /**
     * Lazily resolved ViewGroup, created by ChildContainerProvider on first access, that holds the
     * shown view.
     */
    public final ValueProvider childContainer;
    public BaseComponent state;
    public final AccelerateDecelerateInterpolator interpolator;

    public ScreenTransitioner(ViewGroup container) {
        this.container = container;
        this.childContainer = Preconditions2.lazyOf(new ChildContainerProvider(this));
        // Starts hidden with no animator, so the first setState has nothing to cancel.
        this.state = new HiddenAnimatorState(null);
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    public static final ViewGroup containerOf(ScreenTransitioner transitioner) {
        return transitioner.container;
    }

    private ViewGroup getChildContainer() {
        return (ViewGroup) this.childContainer.getValue();
    }

    public final void setState(BaseComponent state) {
        ComponentContract oldState = this.state;
        this.state = state;
        // Compares what ComponentLocator returns for the new and old state classes.
        boolean equal = Preconditions.areEqual(ComponentLocator.INSTANCE.lookup(state.getClass()), ComponentLocator.INSTANCE.lookup(oldState.getClass()));
        // Animators are swapped when the state type changes or the new state brings its own animator.
        if (!equal || state.getAnimator() != null) {
            Animator oldAnimator = oldState.getAnimator();
            if (oldAnimator != null) {
                oldAnimator.cancel();
            }
            Animator newAnimator = state.getAnimator();
            if (newAnimator != null) {
                newAnimator.start();
            }
        }
    }

    public final <T extends View> void show(ViewBinder<T> binder, ResultFunction<? super T, UnitValue> block) {
        BaseComponent currentState = this.state;
        View view = null;
        VisibleState visibleState = (VisibleState) (!(currentState instanceof VisibleState) ? null : currentState);
        // The existing child is reused only if the current state is visible with the same binder.
        if (visibleState != null && (!Preconditions.areEqual(visibleState.subview, binder) ? null : visibleState) != null) {
            ViewGroup childContainer2 = getChildContainer();
            // An empty child container leaves view null and triggers the ClassCastException below,
            // since any existing child is already a View.
            if (childContainer2.getChildCount() <= 0) {
                childContainer2 = null;
            }
            View childAt = childContainer2 != null ? childContainer2.getChildAt(0) : null;
            if (childAt instanceof View) {
                view = childAt;
            }
            if (view == null) {
                throw new ClassCastException("Wrong view type");
            }
        } else {
            getChildContainer().removeAllViews();
            // Inflated with attachToRoot false, so the view is bound first and added explicitly
            // afterwards.
            View inflate = LayoutInflater.from(this.container.getContext()).inflate(binder.getLayoutId(), getChildContainer(), false);
            if (inflate instanceof View) {
                view = inflate;
            }
            if (view == null) {
                throw new ClassCastException("Wrong view type");
            }
            ((ViewBinder) binder).bind(view);
            getChildContainer().addView(view);
        }
        ((ResultFunction) block).apply(view);
        // Lazy, so the show animator is created only when the state is actually switched, either
        // now or in the posted action.
        ValueProvider showAnimator = Preconditions2.lazyOf(new ShowAnimatorProvider(this));
        if (ViewCompat.isLaidOut(this.container)) {
            setState(new VisibleState(binder, (Animator) showAnimator.getValue()));
        } else {
            // Not yet laid out: the container is made transparent and the switch to VisibleState
            // is posted to run later.
            this.container.setAlpha(0.0f);
            this.container.post(new DeferredShowAction(this, binder, showAnimator));
        }
        this.container.setVisibility(View.VISIBLE);
    }

    public final void animateExit() {
        ViewGroup viewGroup = this.container;
        // Pivot at the bottom centre, so the 133 ms scale to half size shrinks toward the bottom
        // edge while alpha fades to 0.
        viewGroup.setPivotX(((float) viewGroup.getWidth()) / 2.0f);
        viewGroup.setPivotY((float) viewGroup.getHeight());
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewGroup, "scaleX", 1.0f, 0.5f);
        ofFloat.setDuration(133L);
        ofFloat.setInterpolator(this.interpolator);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewGroup, "scaleY", 1.0f, 0.5f);
        ofFloat2.setDuration(133L);
        ofFloat2.setInterpolator(this.interpolator);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(viewGroup, "alpha", 1.0f, 0.0f);
        ofFloat3.setDuration(133L);
        ofFloat3.setInterpolator(this.interpolator);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
        Animator withEndAction = com.belrorix.camerakit.internal.Animators.afterEnd(animatorSet, new HideViewAction(this)::invoke);
        setState(new HiddenAnimatorState(withEndAction));
    }
}
