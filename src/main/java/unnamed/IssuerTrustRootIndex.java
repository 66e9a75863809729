/*
 * Indexes trusted CA certificates by subject name. Given a certificate, the candidate issuers are
 * looked up by its issuer name and then confirmed by verifying its signature against each
 * candidate's public key, and the first that verifies is returned. Equality and hashing depend
 * only on the index map.
 */
package unnamed;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import javax.security.auth.x500.X500Principal;

/** Finds the trusted CA certificate that signed a certificate, among the trust manager's issuers. */
public final class IssuerTrustRootIndex implements CertificateTransformer {
    private final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts = new HashMap<>();

    public IssuerTrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> subjectCaCerts = subjectToCaCerts.get(subject);
            if (subjectCaCerts == null) {
                // LinkedHashSet keeps insertion order, so CAs sharing a subject are tried in the
                // order passed, and equal certificates are stored once.
                subjectCaCerts = new LinkedHashSet<>(1);
                subjectToCaCerts.put(subject, subjectCaCerts);
            }
            subjectCaCerts.add(caCert);
        }
    }

    /** The trusted certificate that signed {@code cert}, or null. */
    @Override
    public final X509Certificate transform(X509Certificate cert) {
        Set<X509Certificate> issuers = subjectToCaCerts.get(cert.getIssuerX500Principal());
        if (issuers == null) {
            return null;
        }
        for (X509Certificate issuer : issuers) {
            PublicKey publicKey = issuer.getPublicKey();
            try {
                // verify throws when the signature does not match this key, so a matching name
                // alone is not enough; any exception moves on to the next candidate.
                cert.verify(publicKey);
                return issuer;
            } catch (Exception ignored) {
                // not signed by this issuer
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this
                || (other instanceof IssuerTrustRootIndex
                        && ((IssuerTrustRootIndex) other).subjectToCaCerts.equals(subjectToCaCerts));
    }

    @Override
    public final int hashCode() {
        return subjectToCaCerts.hashCode();
    }
}
