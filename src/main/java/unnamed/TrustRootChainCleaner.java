/*
 * Rebuilds a server certificate chain from the leaf up to a trusted root. The injected index maps
 * a certificate to a trusted one, and the presented list supplies intermediate signers. Each step
 * adds one certificate. The search stops at a self-signed trusted certificate, or when no further
 * signer exists after a trusted certificate was found, and it fails after nine steps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustRootChainCleaner extends CertificateChainValidator {
    public final CertificateTransformer trustRootIndex;

    /**
     * True only when the first certificate names the second as its issuer and its signature
     * verifies with the second's public key. Any verification error yields false.
     */
    private static boolean verifySignedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2) {
        if (!x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
            return false;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    public TrustRootChainCleaner(CertificateTransformer certificateTransformer) {
        this.trustRootIndex = certificateTransformer;
    }

    @Override
    public final List<Certificate> validateChain(List<Certificate> list, String str) throws SSLPeerUnverifiedException {
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrusted = false;
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate transform = this.trustRootIndex.transform(x509Certificate);
            if (transform != null) {
                // A lone leaf that is itself trusted is not added twice. Any other trusted match
                // is appended.
                if (arrayList.size() > 1 || !x509Certificate.equals(transform)) {
                    arrayList.add(transform);
                }
                if (verifySignedBy(transform, transform)) {
                    return arrayList;
                }
                // A trusted certificate that is not self-signed keeps the search going for its own
                // signer.
                foundTrusted = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        if (!foundTrusted) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        return arrayList;
                    }
                    X509Certificate x509Certificate2 = (X509Certificate) it.next();
                    if (verifySignedBy(x509Certificate, x509Certificate2)) {
                        it.remove();
                        arrayList.add(x509Certificate2);
                        break;
                    }
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof TrustRootChainCleaner) && ((TrustRootChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
