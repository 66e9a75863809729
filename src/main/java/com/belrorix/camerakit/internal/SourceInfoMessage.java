/*
 * Declares a protobuf-lite style message with three string fields, source, extra logs and extra
 * history, and serves the generated-message runtime through dynamicMethod. The static block
 * creates and registers one default instance. dynamicMethod hands out fresh instances, an
 * ApiSpecsBuilder, field metadata, and a parser built from the default instance the first time one
 * is requested.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceInfoMessage extends GeneratedMessageLite {
  public static final int EXTRA_HISTORY_FIELD_NUMBER = 3;
  public static final int EXTRA_LOGS_FIELD_NUMBER = 2;
  private static final SourceInfoMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER = null;
  public static final int SOURCE_FIELD_NUMBER = 1;
  /**
   * All three strings start as empty strings rather than null.
   */
  private String extraHistory_ = "";
  private String extraLogs_ = "";
  private String source_ = "";

  static {
    SourceInfoMessage sourceInfoMessage = new SourceInfoMessage();
    DEFAULT_INSTANCE = sourceInfoMessage;
    GeneratedMessageLite.registerDefaultInstance(SourceInfoMessage.class, sourceInfoMessage);
  }

  public static SourceInfoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final Object dynamicMethod(MethodType methodType) {
    switch (methodType) {
      case NEW_MUTABLE_INSTANCE:
        return new SourceInfoMessage();
      case NEW_BUILDER:
        return new ApiSpecsBuilder();
      case BUILD_MESSAGE_INFO:
        // Names follow field-number order: source_ 1, extraLogs_ 2, extraHistory_ 3.
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"source_", "extraLogs_", "extraHistory_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without a lock, then read again
        // under the class lock, so only one parser is ever created.
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          synchronized (SourceInfoMessage.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      }
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports initialized (1), so the setter case stores nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
