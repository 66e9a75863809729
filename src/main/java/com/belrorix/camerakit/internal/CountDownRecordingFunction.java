/*
 * Wraps a RecordingCountdown as a no-argument function that calls countDownRecordingTask on each
 * get and returns the unit result.
 */
package com.belrorix.camerakit.internal;

public final class CountDownRecordingFunction extends TypedFieldBase implements NoArgFunction {
    // @formatter:off
    @Override
    public final Object get() { ((RecordingCountdown) this.receiver).countDownRecordingTask(); return UnitResult.INSTANCE; }
    // @formatter:on

    public CountDownRecordingFunction(RecordingCountdown task) {
        // Passes the receiver, its class, the method name and a no-argument void signature.
        super(0, task, RecordingCountdown.class, "countDownRecordingTask", "countDownRecordingTask()V");
    }
}
