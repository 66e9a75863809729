/*
 * Single-method callback that receives a ConnectivityStateInfo through handle.
 */
package unnamed;

public interface CallbackListener2 {
    void handle(ConnectivityStateInfo info);
}
