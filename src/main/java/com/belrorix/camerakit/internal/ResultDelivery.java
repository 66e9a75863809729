/*
 * Runnable that, when run, passes the stored RelayResult to the relay's target through deliver.
 */
package com.belrorix.camerakit.internal;

public final class ResultDelivery implements Runnable {
    public final ResultRelay relay;
    public final RelayResult result;

    public ResultDelivery(ResultRelay relay, RelayResult result) {
        this.relay = relay;
        this.result = result;
    }

    @Override
    public final void run() {
        this.relay.target.deliver(this.result);
    }
}
