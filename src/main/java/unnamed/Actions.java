/*
 * Immutable pair of the previous and current lens action, with value-style equality, hashing and
 * text form. DEFAULT puts the idle action in both slots. isTransitioning reports a start that did
 * not come straight after a stop.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Actions {
    public static final DefaultStateProvider FACTORY = new DefaultStateProvider();
    public static final Actions DEFAULT;
    public final LensAction previous;
    public final LensAction current;

    static {
        IdleLensAction idle = IdleLensAction.INSTANCE;
        DEFAULT = new Actions(idle, idle);
    }

    public Actions(LensAction previous, LensAction current) {
        this.previous = previous;
        this.current = current;
    }

    /**
     * True only when current is a started action and previous is not a stopped one; e.g. idle then
     * started gives true, stopped then started gives false, started then idle gives false.
     */
    public final boolean isTransitioning() {
        return !(this.previous instanceof StoppedLensAction) && this.current instanceof StartedLensAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Actions) {
            Actions actions = (Actions) obj;
            return Preconditions.areEqual(this.previous, actions.previous) && Preconditions.areEqual(this.current, actions.current);
        }
        return false;
    }

    @Override
    public int hashCode() {
        LensAction previous = this.previous;
        int i = 0;
        // Previous slot's hash times 31 plus current slot's hash, with a null slot counted as 0,
        // so both fields compared by equals take part.
        int hashCode = (previous != null ? previous.hashCode() : 0) * 31;
        LensAction current = this.current;
        if (current != null) {
            i = current.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = StringBuilders.newBuilder("Actions(previous=");
        newBuilder.append(this.previous);
        newBuilder.append(", current=");
        newBuilder.append(this.current);
        newBuilder.append(")");
        return newBuilder.toString();
    }
}
