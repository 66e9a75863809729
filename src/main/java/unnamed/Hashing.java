package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Holds the SHA-256 {@link Hasher}.
 */
public abstract class Hashing {

  public static final HashFunctionBase SHA256 = new MessageDigestHasher2("SHA-256", "Hashing.sha256()");
}
