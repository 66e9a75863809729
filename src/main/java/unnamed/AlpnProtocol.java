package unnamed;

/** The protocols a connection can speak, under their ALPN names. */
public enum AlpnProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    SPDY_3("spdy/3.1"),
    HTTP_2("h2");

    private final String protocol;

    AlpnProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public final String toString() {
        return protocol;
    }
}
