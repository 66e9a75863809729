/*
 * Lite protocol-buffer message holding a nested base record and a repeated list of
 * CategoryValueEvent terms. The static initializer creates the empty default instance and
 * registers it in the shared default-instance map. dynamicMethod dispatches on the ordinal of the
 * requested operation to hand out that instance, new messages, builders, schema info or a lazily
 * created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SearchTermsEvent extends GeneratedMessageLite<SearchTermsEvent, SearchTermsEvent.Builder> implements ExtendedSource {
    public static final SearchTermsEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<SearchTermsEvent> PARSER;
    public static final int SEARCH_TERMS_FIELD_NUMBER = 2;
    public KitEvent bitmojiKitEventBase_;
    /**
     * A new message starts with the shared empty list, so it has no terms until the list is
     * replaced.
     */
    public ProtoUtil.ProtoList<CategoryValueEvent> searchTerms_ = (ProtoUtil.ProtoList) ObjectArrayList.EMPTY;

    static {
        SearchTermsEvent searchTermsEvent = new SearchTermsEvent();
        DEFAULT_INSTANCE = searchTermsEvent;
        GeneratedMessageLite.defaultInstanceMap.put(SearchTermsEvent.class, searchTermsEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        SearchTermsEvent messageLite;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The repeated field is followed by its element class, which the runtime uses to
                // create list entries.
                Object[] objArr = {"", "searchTerms_", CategoryValueEvent.class};
                messageLite = DEFAULT_INSTANCE;
                return new RawMessageInfo(messageLite, "", objArr);
            case 3:
                return new SearchTermsEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means concurrent first calls still
                // publish only one parser.
                MessageParser<SearchTermsEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SearchTermsEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            // Ordinals outside 0 through 6 are unsupported.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<SearchTermsEvent, Builder> implements ExtendedSource {
        public Builder() {
            super(SearchTermsEvent.DEFAULT_INSTANCE);
        }
    }

}
