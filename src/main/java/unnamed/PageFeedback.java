/*
 * Protocol buffer lite message recording feedback on one page, with its id as field 1 and a
 * helpful flag as field 2. dynamicMethod answers the runtime's requests for instances, builders,
 * schema info, the default instance and a parser that is built at most once. The two static blocks
 * first create DEFAULT_INSTANCE and then register it, so the registration never stores null.
 */
package unnamed;

public final class PageFeedback extends GeneratedMessageLite<PageFeedback, PageFeedback.PageFeedbackBuilder> implements PageFeedbackOrBuilder {
    public static final int PAGE_ID_FIELD_NUMBER = 1;

    public static final PageFeedback DEFAULT_INSTANCE;
    public static final int IS_HELPFUL_FIELD_NUMBER = 2;
    public static volatile MessageParser<PageFeedback> PARSER;
    /**
     * False until set.
     */
    public boolean isHelpful_;
    public String pageId_ = "";

    public static final class PageFeedbackBuilder extends GeneratedMessageLite.Builder<PageFeedback, PageFeedbackBuilder> implements PageFeedbackOrBuilder {
        public PageFeedbackBuilder() {
            super(PageFeedback.DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PageFeedback();
            }
            case NEW_BUILDER: {
                return new PageFeedbackBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Order follows the field numbers: pageId_ is 1 and isHelpful_ is 2.
                Object[] objects = new Object[]{"pageId_", "isHelpful_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser existingParser = PARSER;
                // Checked again inside the lock, so two threads racing here create only one
                // parser.
                if (existingParser == null) {
                    synchronized(PageFeedback.class) {
                        existingParser = PARSER;
                        if (existingParser == null) {
                            existingParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = existingParser;
                        }
                    }
                }
                return existingParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returned for every instance, so each one counts as initialized.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
    }

    static {
        PageFeedback defaultInstance = new PageFeedback();
        DEFAULT_INSTANCE = defaultInstance;
    }

    static {
        defaultInstanceMap.put(PageFeedback.class, DEFAULT_INSTANCE);
    }
}
