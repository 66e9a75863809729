package unnamed;

public abstract
class AbstractTimedKey implements Moment {

    @Override
    public int compareTo(Object other) {
        // A non-Moment argument throws ClassCastException.
        Moment moment = (Moment) other;
        if (this != moment) {
            long otherMillis = moment.getMillis();
            long millis = getMillis();
            // Only millis are compared, so moments in different chronologies can compare as 0
            // while equals returns false.
            if (millis != otherMillis) {
                return millis < otherMillis ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return DateTimeFormats.DEFAULT_PRINTER.print(this);
    }

    /**
     * Equal to another {@link Moment} with the same millis and an equal chronology.
     *
     * @param other  an object to check against for equality
     * @return true if the objects are the same
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Moment)) {
            return false;
        }
        Moment moment = (Moment) other;
        // Both millis and chronology must match, which is stricter than compareTo.
        return getMillis() == moment.getMillis() && Preconditions2.areEqual(getChronology(), moment.getChronology());
    }

    /**
     * Return a hash code based on the millis and the chronology.
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low ones. For example, millis 1 gives 1.
        int millisHash = (int) (getMillis() ^ getMillis() >>> 32);
        // Throws NullPointerException if the chronology is null.
        return getChronology().hashCode() + millisHash;
    }
}
