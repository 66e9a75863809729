/*
 * A time zone with one constant wall offset and one constant standard offset. The offset getters
 * ignore the instant. There are no transitions, so both transition lookups return the instant they
 * are given.
 */
package unnamed;

/**
 * A zone whose offset never changes.
 */
public final class FixedOffsetZone extends DelegateFactory {
    public final String nameKey;
    public final int wallOffset;
    public final int standardOffset;

    public FixedOffsetZone(String id, String nameKey, int wallOffset, int standardOffset) {
        super(id);
        this.nameKey = nameKey;
        this.wallOffset = wallOffset;
        this.standardOffset = standardOffset;
    }

    @Override
    public String getNameKey(long instant) {
        return nameKey;
    }

    @Override
    public int getOffset(long instant) {
        return wallOffset;
    }

    @Override
    public int getStandardOffset(long instant) {
        return standardOffset;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long nextTransition(long instant) {
        return instant;
    }

    @Override
    public long previousTransition(long instant) {
        return instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedOffsetZone)) {
            return false;
        }
        FixedOffsetZone other = (FixedOffsetZone) obj;
        // nameKey takes no part in equality, so two zones that differ only in name key are equal.
        return id.equals(other.id) && standardOffset == other.standardOffset && wallOffset == other.wallOffset;
    }

    @Override
    public int hashCode() {
        // hashCode also leaves out nameKey, which keeps it consistent with equals. For example, id
        // hash h with both offsets 3600000 gives h + 37·3600000 + 31·3600000 = h + 244800000.
        return id.hashCode() + 37 * standardOffset + 31 * wallOffset;
    }
}
