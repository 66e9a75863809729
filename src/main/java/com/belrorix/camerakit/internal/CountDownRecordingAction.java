/*
 * Function object bound to a RecordingController. When invoked, it calls countDownRecordingTask on
 * that controller and returns Unit. The base constructor receives the arity 0, the target class,
 * the method name and its signature.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CountDownRecordingAction extends FunctionFieldBase implements Supplier {
    @Override
    public final Object invoke() {
        ((RecordingController) receiver).countDownRecordingTask();
        return Unit2.INSTANCE;
    }

    public CountDownRecordingAction(RecordingController initial) {
        super(0, initial, RecordingController.class, "countDownRecordingTask", "countDownRecordingTask()V");
    }
}
