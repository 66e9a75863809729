package unnamed;

import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

/** Turns the certificate chain a server sent into the chain that leads to a trusted root. */
public abstract class CertificateChainValidator {
    public abstract List<Certificate> validateChain(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;
}
