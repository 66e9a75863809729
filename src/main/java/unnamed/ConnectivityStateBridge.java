package unnamed;

/** The connectivity state of a channel: it moves to each new state it is sent to, and never out of SHUTDOWN. */
public final class ConnectivityStateBridge {
    public volatile ConnectivityState state = ConnectivityState.IDLE;

    public void gotoState(ConnectivityState newState) {
        if (newState == null) {
            throw new NullPointerException("newState");
        }
        if (state != newState && state != ConnectivityState.SHUTDOWN) {
            state = newState;
        }
    }
}
