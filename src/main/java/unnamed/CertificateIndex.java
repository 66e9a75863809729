/*
 * Indexes trusted issuer certificates by subject name so that a certificate's issuer can be found
 * and checked by signature. The constructor groups the given certificates into an
 * insertion-ordered set for each subject. transform looks up the set whose subject matches the
 * certificate's issuer name and returns the first candidate whose public key verifies the
 * signature, or null. Equality and hashing depend only on that map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * A utility that helps build an index of {@link X509Certificate}s that are trusted to sign other
 * certificates.
 */
public final class CertificateIndex implements CertificateTransformer {

  /**
   * Each key is a subject name, and its set keeps the certificates with that subject in the order
   * given, with duplicates collapsed.
   */
  public final Map<X500Principal, Set<X509Certificate>> certsBySubject = new LinkedHashMap<>();

  public CertificateIndex(X509Certificate... trustedIssuers) {
    for (X509Certificate cert : trustedIssuers) {
      X500Principal subject = cert.getSubjectX500Principal();
      Set<X509Certificate> certs = certsBySubject.get(subject);
      if (certs == null) {
        certs = new LinkedHashSet<>(1);
        certsBySubject.put(subject, certs);
      }
      certs.add(cert);
    }
  }

  @Override
  public final X509Certificate transform(X509Certificate certificate) {
    // Check the certificates by their subject for verification with their public key.
    X500Principal issuer = certificate.getIssuerX500Principal();
    Set<X509Certificate> potentialIssuers = certsBySubject.get(issuer);
    if (potentialIssuers == null) {
      return null;
    }
    for (X509Certificate potentialIssuer : potentialIssuers) {
      PublicKey signer = potentialIssuer.getPublicKey();
      try {
        // Any verification failure, such as a mismatched key, moves on to the next candidate with
        // the same subject name.
        certificate.verify(signer);
        return potentialIssuer;
      } catch (Exception e) {
        continue;
      }
    }
    // No candidate's key verified the signature, so the result is the same null as for an unknown
    // issuer name.
    return null;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof CertificateIndex)) {
      return false;
    }
    CertificateIndex that = (CertificateIndex) object;
    return that.certsBySubject.equals(certsBySubject);
  }

  @Override public final int hashCode() {
    return certsBySubject.hashCode();
  }
}
