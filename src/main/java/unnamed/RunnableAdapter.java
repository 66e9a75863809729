package unnamed;

/**
 * Adapts a ZeroArgFunction to Runnable; run invokes it and discards its result.
 */
public final class RunnableAdapter implements Runnable {
    public final ZeroArgFunction action;

    public RunnableAdapter(ZeroArgFunction action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
