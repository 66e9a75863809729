package unnamed;

/** A result that holds a {@link #value}. */
public abstract class ValueResult extends BaseResult {
    public final Object value;

    protected ValueResult(Object value) {
        this.value = value;
    }
}
