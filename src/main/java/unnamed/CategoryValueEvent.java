/*
 * A GeneratedMessageLite message with an int category (field 1) and a string value (field 2).
 * dynamicMethod answers the base class's requests by ordinal: a status byte, schema info, new
 * instances, a Builder, the default instance, or a parser created once on first use. The static
 * block registers DEFAULT_INSTANCE in the shared class-keyed map, which relies on that field being
 * created first.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CategoryValueEvent extends GeneratedMessageLite<CategoryValueEvent, CategoryValueEvent.Builder> implements CategoryValueEventOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    /**
     * Created before the static block runs, because static initializers run top to bottom, so the
     * registered value is never null.
     */
    public static final CategoryValueEvent DEFAULT_INSTANCE = new CategoryValueEvent();
    public static volatile Parser<CategoryValueEvent> PARSER;
    public static final int VALUE_FIELD_NUMBER = 2;
    public int category_;
    /**
     * Empty rather than null, so an unset value reads as "".
     */
    public String value_ = "";

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        Parser<CategoryValueEvent> parser;
        // Dispatches on the ordinal of the requested method.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order follows the field numbers, category_ (1) before value_ (2), not the order
                // of the constant declarations.
                Object[] objects = {"category_", "value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CategoryValueEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, then read again under the class lock, so only
                // one DefaultInstanceParser is ever stored even if threads race on first use.
                parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryValueEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal outside 0 to 6 fails here.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CategoryValueEvent, Builder> implements CategoryValueEventOrBuilder {
        public Builder() {
            super(CategoryValueEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(CategoryValueEvent.class, DEFAULT_INSTANCE);
    }
}
