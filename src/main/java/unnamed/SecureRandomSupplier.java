package unnamed;

import java.security.SecureRandom;

/**
 * Supplies the source of random bytes for the lens core's cryptography: a new SecureRandom on
 * each call.
 */
public final class SecureRandomSupplier extends AbstractLambda implements ResultSupplier<SecureRandom> {
    public static final SecureRandomSupplier INSTANCE = new SecureRandomSupplier();

    public SecureRandomSupplier() {
        super(0);
    }

    @Override
    public final SecureRandom invoke() {
        return new SecureRandom();
    }
}
