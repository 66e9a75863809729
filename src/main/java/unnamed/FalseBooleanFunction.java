/*
 * Two-argument function that ignores both arguments and always returns Boolean.FALSE; it is shared
 * through INSTANCE.
 */
package unnamed;

public final class FalseBooleanFunction extends CompiledFunctionReference implements TwoArgFunction {

    public static final FalseBooleanFunction INSTANCE = new FalseBooleanFunction();

    @Override
    public final Object a(Object p1, Object p2) {
        return Boolean.FALSE;
    }

    public FalseBooleanFunction() {
        // Passes arity 2 to the base reference, along with the owner class, name and signature of
        // getBoolean.
        super(2, ServiceRegistry.class, "getBoolean", "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z", 0);
    }
}
