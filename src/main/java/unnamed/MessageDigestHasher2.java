/*
 * Creates hashers for a named MessageDigest algorithm. The constructor looks the algorithm up
 * once, keeps that instance as a prototype, and records its digest length and whether it can be
 * cloned. newHasher then gives each MessageDigestHasher its own digest: a copy of the prototype
 * when cloning works, otherwise a new lookup by algorithm name. toString returns the display name,
 * not the algorithm.
 */
package unnamed;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestHasher2 extends HashFunctionBase implements Serializable {

  public final MessageDigest prototype;

  public final int digestLength;

  public final String algorithmName;

  public final boolean cloneable;

  public MessageDigestHasher2(String algorithm, String name) {
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      // An unknown algorithm is treated as impossible and surfaces as an AssertionError rather
      // than a checked exception.
      throw new AssertionError(e);
    }
    this.prototype = messageDigest;
    this.digestLength = prototype.getDigestLength();
    this.algorithmName = name;
    boolean supportsClone = false;
    try {
      prototype.clone();
      supportsClone = true;
    } catch (CloneNotSupportedException e) {
      // 忽略
    }
    this.cloneable = supportsClone;
  }

  @Override
  public final HashFunnel newHasher() {
    // If cloning fails here despite the constructor's check, control falls through to a fresh
    // getInstance lookup.
    if (this.cloneable) {
      try {
        MessageDigest messageDigest = (MessageDigest) prototype.clone();
        return new MessageDigestHasher(messageDigest, digestLength);
      } catch (CloneNotSupportedException e) {
        // 忽略
      }
    }
    String algorithm = this.prototype.getAlgorithm();
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new AssertionError(e);
    }
    return new MessageDigestHasher(messageDigest, digestLength);
  }

  @Override
  public final String toString() {
    return algorithmName;
  }
}
