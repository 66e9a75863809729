package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The default calendar system (ISO rules) in one zone: what a formatter falls back to when it is
 * given none. One instance a zone.
 */
public final class DefaultChronology extends SettingsSource {
    private static final DefaultChronology UTC_INSTANCE = new DefaultChronology(DelegateFactory.UTC);
    private static final ConcurrentHashMap<DelegateFactory, DefaultChronology> byZone = new ConcurrentHashMap<>();

    public final DelegateFactory zone;

    private DefaultChronology(DelegateFactory zone) {
        this.zone = zone;
    }

    public static DefaultChronology utcInstance() {
        return UTC_INSTANCE;
    }

    /** The instance of {@code zone}; a null zone means the default zone. */
    public static DefaultChronology forZone(DelegateFactory zone) {
        if (zone == null) {
            zone = DelegateFactory.getDefault();
        }
        if (zone == DelegateFactory.UTC) {
            return UTC_INSTANCE;
        }
        return byZone.computeIfAbsent(zone, DefaultChronology::new);
    }

    @Override
    public DelegateFactory getZone() {
        return zone;
    }

    @Override
    public SettingsSource withZone(DelegateFactory zone) {
        return zone == this.zone ? this : forZone(zone);
    }

    @Override
    public SettingsSource withUtc() {
        return UTC_INSTANCE;
    }

    @Override
    public String toString() {
        return "DefaultChronology[" + zone.id + "]";
    }
}
