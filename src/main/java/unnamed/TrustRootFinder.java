/*
 * Finds the trusted root certificate for a certificate by reflectively calling a trust manager
 * method that looks up a TrustAnchor by issuer and signature. transform returns the anchor's
 * certificate, or null when nothing matches. Equality covers both the trust manager and the
 * method, so equal finders make the same lookup.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustRootFinder implements CertificateTransformer {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public TrustRootFinder(final X509TrustManager trustManager, final Method findByIssuerAndSignatureMethod) {
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
        this.trustManager = trustManager;
    }

    @Override
    public final X509Certificate transform(final X509Certificate x509Certificate) {
        try {
            // The result is cast to TrustAnchor, so the given method must return one or null.
            final TrustAnchor trustAnchor = (TrustAnchor)this.findByIssuerAndSignatureMethod.invoke(this.trustManager, new Object[] { x509Certificate });
            if (trustAnchor != null) {
                return trustAnchor.getTrustedCert();
            }
            return null;
        }
        catch (IllegalAccessException ex) {
            throw HttpUtil.newError("unable to get issues and signature", ex);
        }
        catch (InvocationTargetException ex2) {
            return null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TrustRootFinder)) {
            return false;
        }
        final TrustRootFinder trustRootFinder = (TrustRootFinder)o;
        return this.trustManager.equals(trustRootFinder.trustManager) && this.findByIssuerAndSignatureMethod.equals(trustRootFinder.findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares: the method's hash times 31 plus the trust
        // manager's hash.
        return this.findByIssuerAndSignatureMethod.hashCode() * 31 + this.trustManager.hashCode();
    }
}
