/*
 * Hash function producing SHA-256 hashers. The constructor builds one MessageDigest as a
 * prototype, records its output length and checks once whether it can be cloned. newHasher then
 * copies that prototype or, failing that, creates a fresh digest for the same algorithm. toString
 * returns the fixed name.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import unnamed.*;

public final class Sha256HashFunction extends AbstractHashFunction implements Serializable {
   public final MessageDigest digest;
   public final int digestLength;
   public final String name;
   public final boolean supportsClone;

   public Sha256HashFunction() {
      MessageDigest created = createDigest("SHA-256");
      this.digest = created;
      this.digestLength = created.getDigestLength();
      this.name = Preconditions2.checkNotNull("Hashing.sha256()");
      // Cloning is probed once here so that newHasher need not try it on platforms whose digest
      // cannot be copied.
      this.supportsClone = isCloneSupported(this.digest);
   }

   @Override
   public final Hasher newHasher() {
      if (this.supportsClone) {
         try {
            // The prototype is only cloned or queried in this class and never given data, so each
            // clone starts from an empty digest state.
            return new MessageDigestHasher((MessageDigest)this.digest.clone(), this.digestLength);
         } catch (CloneNotSupportedException e) {
         }
      }

      // Reached when cloning is unsupported or fails at run time; looking up a new instance costs
      // more but gives the same algorithm and length.
      return new MessageDigestHasher(createDigest(this.digest.getAlgorithm()), this.digestLength);
   }

   public static MessageDigest createDigest(String algorithm) {
      try {
         return MessageDigest.getInstance(algorithm);
      } catch (NoSuchAlgorithmException e) {
         // A missing algorithm is treated as impossible and becomes an AssertionError instead of a
         // checked exception.
         throw new AssertionError(e);
      }
   }

   public static boolean isCloneSupported(MessageDigest digest) {
      try {
         digest.clone();
         return true;
      } catch (CloneNotSupportedException e) {
         return false;
      }
   }

   @Override
   public final String toString() {
      return this.name;
   }
}
