package com.belrorix.camerakit.internal;

/**
 * Thrown when a value of a closed set of cases is none of the cases that the code handles.
 */
public final class UnmatchedBranchException extends RuntimeException {
}
