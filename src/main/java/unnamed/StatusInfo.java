package unnamed;

/** A status and whether it is supported and enabled. */
public interface StatusInfo {
    String getDisplayName();

    boolean isEnabled();

    String getStatus();

    boolean isSupported();
}
