package unnamed;

/**
 * Marker interface extending zx with no members of its own.
 */
public interface SettingsMarker extends zx {}
