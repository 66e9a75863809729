package unnamed;

import android.animation.Animator;

/**
 * Posted by ScreenTransitioner.show when its container is not laid out yet: once it is, the
 * subview's visible state starts its show animator (the container waits at alpha 0 till then).
 */
public final class DeferredShowAction implements Runnable {
    public final ScreenTransitioner owner;
    public final ViewBinder<?> binder;
    public final ValueProvider showAnimator;

    public DeferredShowAction(ScreenTransitioner owner, ViewBinder<?> binder, ValueProvider showAnimator) {
        this.owner = owner;
        this.binder = binder;
        this.showAnimator = showAnimator;
    }

    @Override
    public final void run() {
        owner.setState(new VisibleState(binder, (Animator) showAnimator.getValue()));
    }
}
