package unnamed;

/** The owner that a {@link ConfigBuilder4} is set up for. */
public interface ConfigOwner {
}
