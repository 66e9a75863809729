package unnamed;

/**
 * A consumer fixed to TypedSourceValue that declares no members of its own.
 */
public interface TypedSource extends ValueConsumer2<TypedSourceValue> {
}
