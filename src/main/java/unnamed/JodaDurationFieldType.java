package unnamed;

/**
 * The type of a duration field (years, months, weeks...): m is its name.
 */
public class JodaDurationFieldType {
    public final String m;

    public JodaDurationFieldType(String name) {
        this.m = name;
    }

    @Override
    public String toString() {
        return this.m;
    }
}
