/*
 * Lite protocol-buffer message holding a nested base record and two 64-bit counts. The static
 * initializer builds one empty default instance and registers it in the shared default-instance
 * map. dynamicMethod switches on the ordinal of the requested operation. It returns that instance,
 * fresh instances, builders, schema info, or a parser that is created lazily and then reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AutosuggestUpdateEvent
    extends GeneratedMessageLite<AutosuggestUpdateEvent, AutosuggestUpdateEvent.Builder>
    implements LensCoreComponent {
  public static final AutosuggestUpdateEvent DEFAULT_INSTANCE;

  public static volatile MessageParser<AutosuggestUpdateEvent> PARSER;

  /**
   * Wire field numbers must stay fixed, or data serialized earlier decodes into the wrong fields.
   */
  public static final int AUTOSUGGEST_UPDATED_TIMES_FIELD_NUMBER = 3;

  public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

  public static final int STICKER_AUTOSUGGEST_RESULT_COUNT_FIELD_NUMBER = 2;

  public long autosuggestUpdatedTimes_;

  public BitmojiAppDeviceInfo bitmojiAppEventBase_;

  public long stickerAutosuggestResultCount_;

  static {
    AutosuggestUpdateEvent autosuggestUpdateEvent = new AutosuggestUpdateEvent();
    DEFAULT_INSTANCE = autosuggestUpdateEvent;
    GeneratedMessageLite.defaultInstanceMap.put(AutosuggestUpdateEvent.class, autosuggestUpdateEvent);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object dynamicMethod(MethodToInvoke paramMethodToInvoke) {
    int order = paramMethodToInvoke.ordinal();
    switch (order) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Field names are listed in field-number order (1, 2, 3) and must match the declared field
        // names exactly.
        Object[] objArr = new Object[]{"bitmojiAppEventBase_", "stickerAutosuggestResultCount_", "autosuggestUpdatedTimes_"};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new AutosuggestUpdateEvent();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser<AutosuggestUpdateEvent> messageParser = PARSER;
        // The volatile PARSER is read once without a lock and checked again under the class lock,
        // so concurrent first calls still create only one parser.
        if (messageParser == null)
          synchronized (AutosuggestUpdateEvent.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        return messageParser;
    }
    // Any ordinal above 6 falls through the switch to here.
    throw new UnsupportedOperationException();
  }

  public static final class Builder
      extends GeneratedMessageLite.GeneratedBuilder<AutosuggestUpdateEvent, Builder>
      implements LensCoreComponent {
    public Builder() {
      super(AutosuggestUpdateEvent.DEFAULT_INSTANCE);
    }
  }
}
