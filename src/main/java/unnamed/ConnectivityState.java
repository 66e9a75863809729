/*
 * Connection states, from connecting and ready through transient failure, idle and shutdown.
 */
package unnamed;

public enum ConnectivityState {

    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
