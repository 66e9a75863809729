package unnamed;

/** Takes the emitter's listener off its source's store when the emission is disposed. */
public final class RemoveChannelListener implements Runnable {
    public final ChannelSourceEmitter owner;
    public final OperationListener listener;

    public RemoveChannelListener(ChannelSourceEmitter owner, OperationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.source.listeners.remove(this.listener);
    }
}
