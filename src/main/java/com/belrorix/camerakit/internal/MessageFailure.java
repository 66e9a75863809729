/*
 * FailureWrapper carrying a message and cause; the superclass receives the cause first and the
 * message second, and the message null check runs only after that constructor returns.
 */
package com.belrorix.camerakit.internal;

public final class MessageFailure extends FailureWrapper {
  public MessageFailure(String str, FailureCause failureCause) {
    super(failureCause, str);
    Intrinsics2.checkNotNullParameter(str, "message");
  }
}
