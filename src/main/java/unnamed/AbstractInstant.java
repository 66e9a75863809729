/*
 * Base for millisecond values read through a cast to MillisValue. Ordering, equality and hashing
 * use only the millis field, and toString prints it as a seconds duration in the PT…S form.
 */
package unnamed;

public abstract class AbstractInstant implements Priority2 {
    public AbstractInstant() {
        super();
    }

    @Override
    public int compareTo(Priority2 other) {
        long thisMillis = ((MillisValue) this).millis;
        long otherMillis = ((MillisValue) other).millis;
        return thisMillis < otherMillis ? -1 : (thisMillis == otherMillis ? 0 : 1);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Priority2)) {
            return false;
        }

        return ((MillisValue) this).millis == ((MillisValue) other).millis;
    }

    @Override
    public int hashCode() {
        long millis = ((MillisValue) this).millis;
        // Folds the high 32 bits onto the low 32 with XOR, the same mix as Long.hashCode.
        return ((int)(millis ^ millis >>> 0x20));
    }

    @Override
    public String toString() {
        boolean negative = true;
        long millis = ((MillisValue) this).millis;
        StringBuffer buffer = new StringBuffer();
        buffer.append("PT");
        if(millis >= 0 || millis == 0) {
            negative = false;
        }

        FormatUtils.appendLong(buffer, millis);
        // pad so that at least three fraction digits and one integer digit exist
        int minLength = negative ? 7 : 6;
        while(buffer.length() < minLength) {
            int insertAt = negative ? 3 : 2;
            buffer.insert(insertAt, "0");
        }

        // Whole seconds drop the three zero fraction digits, so 2000 gives PT2S. Otherwise a point
        // goes before the last three digits: 1500 gives PT1.500S, and 5 pads to PT0005 and then
        // gives PT0.005S.
        if(millis / 1000 * 1000 == millis) {
            buffer.setLength(buffer.length() - 3);
        }
        else {
            buffer.insert(buffer.length() - 3, ".");
        }

        buffer.append('S');
        return buffer.toString();
    }
}
