package unnamed;

public final class ZonedField extends BaseDurationField {

    /** The field that performs the arithmetic and supplies the unit size. */
    public final OffsetDurationField zone;

    /**
     * @param zone the field to delegate to
     * @param type the duration type
     */
    public ZonedField(OffsetDurationField zone, JodaDurationFieldType type) {
        super(type);
        this.zone = zone;
    }

    @Override
    public final boolean isPrecise() {
        return false;
    }

    @Override
    public final long getUnitMillis() {
        return zone.offset;
    }

    @Override
    public final long add(long instant, int value) {
        return zone.add(instant, value);
    }

    @Override
    public final long add(long instant, long value) {
        return zone.addOffset(instant, value);
    }

}
