/*
 * Linked node holding an instant and its zone, plus a name and start and end indices that stay
 * Integer.MIN_VALUE until assigned.
 */
package unnamed;

public final class FormatField {

    public final long millis;

    public final DelegateFactory zone;

    public FormatField next;

    public int startIndex = Integer.MIN_VALUE;

    public int endIndex = Integer.MIN_VALUE;

    public String name;

    public FormatField(DelegateFactory zone, long millis) {
        super();
        this.millis = millis;
        this.zone = zone;
    }

}
