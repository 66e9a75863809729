package unnamed;

/**
 * A calendar system that moments are read in.
 */
public abstract class SettingsSource {
}
