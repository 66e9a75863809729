package unnamed;

/** Base of the state events; an event may carry the animator that shows it. */
public abstract class StateEvent {
    public StateEvent() {
    }

    /** {@code kind} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public StateEvent(int kind) {
    }

    /** The animator of this event, or null. */
    public android.animation.Animator getAnimator() {
        return null;
    }
}
