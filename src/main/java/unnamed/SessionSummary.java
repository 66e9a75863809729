/*
 * Message class holding ten session fields: a daily bucket, first-in-month flag, login route,
 * sample rate, day, month and year, and three strings. It is wired like the other message classes:
 * a registered static default instance, a Builder seeded from it, and dynamicMethod answering by
 * the ordinal of the requested operation. The parser is created lazily under the class lock and
 * then shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SessionSummary extends GeneratedMessageLite<SessionSummary, SessionSummary.Builder> implements SessionSummaryOrBuilder {
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 1;
    public static final int DAY_FIELD_NUMBER = 6;
    public static final SessionSummary DEFAULT_INSTANCE;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 2;
    public static final int KIT_APP_ID_FIELD_NUMBER = 10;
    public static final int KIT_VARIANTS_STRING_LIST_FIELD_NUMBER = 5;
    public static final int LOGIN_ROUTE_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 7;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 9;
    public static volatile Parser<SessionSummary> PARSER = null;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 4;
    public static final int YEAR_FIELD_NUMBER = 8;
    public int dailySessionBucket_;
    public long day_;
    public boolean isFirstWithinMonth_;
    public long month_;
    public int loginRoute_;
    public double sampleRate_;
    public String kitVariantsStringList_ = "";
    public long year_;
    public String oauthClientId_ = "";
    public String kitAppId_ = "";

    public SessionSummary() {
    }

    static {
        // Built during class initialisation, so DEFAULT_INSTANCE exists before any Builder is
        // constructed or case 5 returns it.
        SessionSummary sessionSummary = new SessionSummary();
        DEFAULT_INSTANCE = sessionSummary;
        GeneratedMessageLite.defaultInstanceMap.put(SessionSummary.class, sessionSummary);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionSummary, SessionSummary.Builder> implements SessionSummaryOrBuilder {
        public Builder() {
            super(SessionSummary.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 returns the constant byte 1 and ordinal 1 returns null, independent of
                // the fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names follow field numbers 1 to 10, not declaration order. E.g. day_ is declared
                // second but listed sixth, matching DAY_FIELD_NUMBER 6, and year_ is listed
                // eighth, after month_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"dailySessionBucket_", "isFirstWithinMonth_", "loginRoute_", "sampleRate_", "kitVariantsStringList_", "day_", "month_", "year_", "oauthClientId_", "kitAppId_"});
            case 3:
                return new SessionSummary();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER: the re-read under the class lock
                // ensures only one parser is ever stored.
                Parser<SessionSummary> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SessionSummary.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
