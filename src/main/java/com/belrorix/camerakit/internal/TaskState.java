/*
 * Three task states, WAITING, PENDING and FINISHED, declared in that order.
 */
package com.belrorix.camerakit.internal;

public enum TaskState {
    WAITING, PENDING, FINISHED
}
