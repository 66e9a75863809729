/*
 * Enumerates six states of a ping cycle, from idle through sent to disconnected.
 */
package unnamed;

public enum PingState {
   IDLE,
   PING_SCHEDULED,
   PING_DELAYED,
   PING_SENT,
   IDLE_AND_PING_SENT,
   DISCONNECTED;
}
