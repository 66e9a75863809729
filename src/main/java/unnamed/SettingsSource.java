package unnamed;

/**
 * A calendar system that moments are read in.
 */
public abstract class SettingsSource {
    /** The zone that moments are read in. */
    public abstract DelegateFactory getZone();

    /** This calendar system in {@code zone}. */
    public abstract SettingsSource withZone(DelegateFactory zone);

    /** This calendar system in UTC. */
    public abstract SettingsSource withUtc();
}
