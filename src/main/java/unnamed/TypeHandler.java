package unnamed;

/** Handles values of one type. */
public interface TypeHandler {
}
