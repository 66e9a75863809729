/*
 * Abstract base carrying a fixed priority set once at construction.
 */
package unnamed;

public abstract class PrioritizedTask {

    public final int priority;

    public PrioritizedTask(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
