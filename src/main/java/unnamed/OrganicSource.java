/*
 * A single shared v91 instance whose string form is the text Organic.
 */
package unnamed;

public final class OrganicSource extends v91 {
    public static final OrganicSource INSTANCE = new OrganicSource();

    @Override
    public final String toString() {
        return "Organic";
    }
}
