/*
 * Field-less SimpleStateEvent with a shared INSTANCE singleton, built by passing 0 upward.
 */
package com.belrorix.camerakit.internal;

public final class ErrorStateEvent extends SimpleStateEvent {
    public static final ErrorStateEvent INSTANCE = new ErrorStateEvent();

    public ErrorStateEvent() {
        super(0);
    }
}
