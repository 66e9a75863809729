/*
 * Shared singleton function reference whose metadata names a getLong method that takes a
 * configuration key and returns a long.
 */
package unnamed;

public final class LongGetterReference extends FunctionReference implements BiResultFunction {
    public static final LongGetterReference INSTANCE = new LongGetterReference();

    public LongGetterReference() {
        super(2, ServiceRegistry.class, "getLong", "getLong(Lcom/belrorix/config/ConfigurationKey;)J", 0);
    }

    // Always yields 0, whatever the arguments.
    @Override
    public final Object invoke(Object p1, Object p2) {
        return 0L;
    }
}
