/*
 * Runtime exception holding a SchedulerHandle and its metadata source, with message and cause both
 * taken from the handle.
 */
package com.belrorix.camerakit.internal;

/**
 * An exception that carries a {@link SchedulerHandle} and its source.
 */
public final class WrappedErrorException extends RuntimeException {
  public WrappedErrorException(Metadata metadata, SchedulerHandle schedulerHandle) {
    // Throwable's constructor calls fillInStackTrace while stackTraceEnabled is still false, so no
    // trace is captured then; the explicit call below captures it once the flag is true.
    super(SchedulerHandle.formatMessage(schedulerHandle), schedulerHandle.getCause());
    this.errorInfo = schedulerHandle;
    this.source = metadata;
    this.stackTraceEnabled = true;
    fillInStackTrace();
  }

  public final SchedulerHandle errorInfo;
  public final Metadata source;
  public final boolean stackTraceEnabled;

  /**
   * Returns this unchanged while capture is disabled.
   */
  @Override
  public synchronized final Throwable fillInStackTrace() {
    return stackTraceEnabled ? super.fillInStackTrace() : this;
  }
}
