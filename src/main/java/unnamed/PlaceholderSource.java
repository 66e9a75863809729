package unnamed;

/** The source whose placeholder a {@link PlaceholderMapper} fills in. */
public interface PlaceholderSource {
}
