package unnamed;

/** Marks a scoped provider's slot that holds no value yet. */
public final class UninitializedSentinel {
}
