package unnamed;

/** A value of a type that the receiver supports. */
public interface SupportedType {
}
