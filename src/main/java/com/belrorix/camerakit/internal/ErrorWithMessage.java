/*
 * BaseError subclass that takes only a message and passes 0 as the second constructor argument.
 */
package com.belrorix.camerakit.internal;

public final class ErrorWithMessage extends BaseError {

  public ErrorWithMessage(String message) {
    super(message, 0);
  }

}
