/*
 * Lite message with three string fields (from currency, to currency and conversion rate), numbered
 * 1 to 3. The static block builds one default instance and registers it in the shared
 * default-instance map when the class loads. dynamicMethod then dispatches on the ordinal of the
 * requested operation to return schema info, a new instance, a builder, the default instance or a
 * lazily created parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.MessageSchemaInfo;

public final class CurrencyConversion extends LiteMessage<CurrencyConversion, CurrencyConversion.Builder>
        implements CurrencyConversionOrBuilder {

    static {
        CurrencyConversion currencyConversion = new CurrencyConversion();
        DEFAULT_INSTANCE = currencyConversion;
        LiteMessage.defaultInstanceMap.put(CurrencyConversion.class, currencyConversion);
    }

    public String fromCurrency_ = "";
    public String toCurrency_ = "";
    public String conversionRate_ = "";

    @Override
    public final Object dynamicMethod(LiteMessage.Operation method) {
        // Cases are keyed on Operation ordinals, so reordering that enum changes which value each
        // request gets; any ordinal above 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names listed are the Java field names declared above, in the same order as
                // their field numbers.
                Object[] fieldNames = {"fromCurrency_", "toCurrency_", "conversionRate_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new CurrencyConversion();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that reads it non-null
                // sees a fully built parser, and the lock keeps concurrent first calls from each
                // installing their own.
                Parser2<CurrencyConversion> parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (CurrencyConversion.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser2 = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The builder is seeded with DEFAULT_INSTANCE, so it starts from the default field values.
     */
    public static final class Builder extends LiteMessage.GeneratedBuilder<CurrencyConversion, Builder> implements CurrencyConversionOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Assigned once, in the static block at the top of the class, before any dynamicMethod case
     * can read it.
     */
    public static final CurrencyConversion DEFAULT_INSTANCE;

    /**
     * Field numbers of the three string fields, matching the order of the field name list.
     */
    public static final int FROM_CURRENCY_FIELD_NUMBER = 1;

    public static final int TO_CURRENCY_FIELD_NUMBER = 2;

    public static final int CONVERSION_RATE_FIELD_NUMBER = 3;

    public static volatile Parser2<CurrencyConversion> PARSER;
}
