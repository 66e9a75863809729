package unnamed;

public final class DeliverTask implements Runnable {
    public final CoreManagerHolder target;
    public final Action callback;

    public DeliverTask(CoreManagerHolder coreManagerHolder, Action action) {
        this.target = coreManagerHolder;
        this.callback = action;
    }

    @Override
    public final void run() {
        CoreManagerHolder target = this.target;
        this.callback.apply(target.manager);
    }
}
