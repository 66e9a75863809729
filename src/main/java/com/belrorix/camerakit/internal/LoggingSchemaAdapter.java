/*
 * Ties AbstractMessageParser to the LensStudioEvent5 default instance and adds nothing else.
 */
package com.belrorix.camerakit.internal;

public final class LoggingSchemaAdapter extends AbstractMessageParser {
  public LoggingSchemaAdapter() {
    super(LensStudioEvent5.getDefaultInstance());
  }
}
