package unnamed;

/**
 * What a view component needs from its host, handed in when it is built.
 */
public interface Dependencies {
}
