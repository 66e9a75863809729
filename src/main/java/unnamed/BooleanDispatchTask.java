/*
 * Carries a boolean captured at construction and, when run, sets it on the holder's target, so the
 * value written is fixed when the task is created.
 */
package unnamed;

public class BooleanDispatchTask implements Runnable {
    public final BooleanHolder owner;
    public final boolean value;

    @Override
    public void run() {
        this.owner.target.set(this.value);
    }

    public BooleanDispatchTask(BooleanHolder holder, boolean value) {
        this.owner = holder;
        this.value = value;
    }
}
