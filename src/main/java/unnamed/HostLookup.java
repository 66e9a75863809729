package unnamed;

/** Looks up the addresses of host names. */
public interface HostLookup {
}
