package unnamed;

/**
 * The type of a duration field (years, months, weeks...): m is its name.
 */
public class hm7 {
    public final String m;

    public hm7(String name) {
        this.m = name;
    }

    @Override
    public String toString() {
        return this.m;
    }
}
