/*
 * Singleton supplier that builds a fresh Gson instance on every invoke, using the default
 * excluder, identity field naming, no instance creators or extra factories, and default long
 * serialization.
 */
package unnamed;

import java.util.Collections;

public final class DefaultConfigSupplier extends AbstractLambda implements ResultSupplier {
    public static final DefaultConfigSupplier INSTANCE = new DefaultConfigSupplier();

    @Override
    public final Object invoke() {
        return new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, Collections.emptyMap(), false, false, false, true, false, false, false, LongSerializationPolicy.DEFAULT, Collections.emptyList());
    }

    public DefaultConfigSupplier() {
        super(0);
    }
}
