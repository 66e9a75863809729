package unnamed;

/**
 * Builds the text of an object: its class name, then name=value pairs in braces.
 */
public final class xl {
    public final StringBuilder builder;
    public boolean first = true;

    public xl(String className) {
        this.builder = new StringBuilder(className).append('{');
    }

    public final xl a(String name, Object value) {
        if (!this.first) {
            this.builder.append(", ");
        }
        this.first = false;
        this.builder.append(name).append('=').append(value);
        return this;
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.builder).append('}').toString();
    }
}
