package unnamed;

/**
 * A subscriber of a {@link qk6} that follows the rules of the streams: it is handed its
 * subscription once and its signals are serialized.
 */
public interface tk6<T> extends fq7<T> {
}
