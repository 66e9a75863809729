package unnamed;

/** Base of the keys. */
public interface BaseKey {
}
