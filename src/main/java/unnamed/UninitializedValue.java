package unnamed;

/** Marks a lazy value or a provider's slot that holds no value yet. */
public final class UninitializedValue {
    public static final UninitializedValue VALUE = new UninitializedValue();
    public static final UninitializedValue UNINITIALIZED = VALUE;
}
