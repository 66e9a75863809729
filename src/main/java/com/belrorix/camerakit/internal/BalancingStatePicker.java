/*
 * Turns a balancer's state update into a PickerUpdateTask on the owning session. Both arguments
 * are checked non-null and the call is traced on the owner. The task is then queued on the owner's
 * synchronization context, which is drained at once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BalancingStatePicker extends BalancerHelper {

    public PolicySelector currentPicker;

    public final SessionUtils owner;

    public BalancingStatePicker(SessionUtils owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void updateState(ConnectivityStatus newState, BalancerPicker newPicker) {
        Preconditions2.requireNonNull(newState, "newState");
        Preconditions2.requireNonNull(newPicker, "newPicker");
        SessionUtils.traceCall(owner, "updateBalancingState()");
        SynchronizationContextExecutor executor = owner.syncContext;
        executor.enqueue(new PickerUpdateTask(this, newPicker, newState));
        executor.drain();
    }
}
