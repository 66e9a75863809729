package unnamed;

public class SourceValue {
    /** The value taken from the source; null for values that carry none. */
    public Object value;

    public SourceValue() {
    }

    public SourceValue(Object value) {
        this.value = value;
    }
}
