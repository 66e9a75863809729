/*
 * When run, reports a SHUTDOWN connectivity state to the target listener through
 * ConnectivityStateInfo.forState.
 */
package unnamed;

public class ShutdownTask2 implements Runnable {

    public final CallbackListener2 target;

    public ShutdownTask2(CallbackListener2 target) {
        this.target = target;
    }
    @Override
    public void run() {
        target.handle(ConnectivityStateInfo.forState(ConnectivityState.SHUTDOWN));
    }

}
