package unnamed;

/** A moment held as its millis and the chronology that reads them. */
public abstract class BaseInstant extends AbstractTimedKey {
    private final long millis;
    private final SettingsSource chronology;

    public BaseInstant(long millis, SettingsSource chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    @Override
    public long getMillis() {
        return millis;
    }

    @Override
    public SettingsSource getChronology() {
        return chronology;
    }
}
