package unnamed;

/** The current configuration of a source; value is what it yields. */
public final class SourceConfig<V> {
    public final V value;

    public SourceConfig(V value) {
        this.value = value;
    }
}
