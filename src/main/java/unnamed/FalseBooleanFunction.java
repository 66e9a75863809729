package unnamed;

public final class FalseBooleanFunction extends fd7 implements nc7 {

    public static final FalseBooleanFunction INSTANCE = new FalseBooleanFunction();

    @Override
    public final Object a(Object p1, Object p2) {
        return Boolean.FALSE;
    }

    public FalseBooleanFunction() {
        super(2, ServiceRegistry.class, "getBoolean", "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z", 0);
    }
}
