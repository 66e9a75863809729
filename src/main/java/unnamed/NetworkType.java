package unnamed;

/**
 * Network states, each constant carrying its own lower-case string in value.
 */
public enum NetworkType {
    WWAN("wwan"),
    WIFI("wifi"),
    NOT_REACHABLE("not_reachable"),
    UNRECOGNIZED_VALUE("unrecognized_value");
    
    public final String value;

    private NetworkType(String value) {
        this.value = value;
    }
}
