package unnamed;

/**
 * One element of a processing configuration (an address to resolve).
 */
public final class ConfigElement {
}
