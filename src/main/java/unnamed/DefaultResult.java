/*
 * Single-constant enum with no fields or methods; INSTANCE is its value.
 */
package unnamed;

public enum DefaultResult {
    INSTANCE;
}
