package com.belrorix.camerakit.internal;

public final class UnhandledCaseException extends RuntimeException {
}
