package com.belrorix.camerakit.internal;

/**
 * One attempt at a task; retryCount counts the attempts before it.
 */
public final class TaskAttempt {
    public int retryCount;
}
