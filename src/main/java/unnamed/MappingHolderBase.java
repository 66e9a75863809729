package unnamed;

/** Base of the holders of a type mapping. */
public abstract class MappingHolderBase {
}
