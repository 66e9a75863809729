package unnamed;

/**
 * Marker interface that only extends zx, adding no members of its own.
 */
public interface ProviderMarker extends zx {}
