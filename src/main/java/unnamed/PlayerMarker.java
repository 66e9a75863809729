package unnamed;

/**
 * Marker interface that only extends zx and declares no members.
 */
public interface PlayerMarker extends zx {}
