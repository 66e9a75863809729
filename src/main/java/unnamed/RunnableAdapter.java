package unnamed;

public final class RunnableAdapter implements Runnable {
    public final yb7 action;

    public RunnableAdapter(yb7 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
