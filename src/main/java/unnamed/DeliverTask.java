/*
 * When run, passes the holder's manager to the callback. The manager field is read at run time,
 * not when the task is built.
 */
package unnamed;

public final class DeliverTask implements Runnable {
    public final CoreManagerHolder target;
    public final OneArgFunction callback;

    public DeliverTask(CoreManagerHolder coreManagerHolder, OneArgFunction action) {
        this.target = coreManagerHolder;
        this.callback = action;
    }

    @Override
    public final void run() {
        this.callback.a(this.target.manager);
    }
}
