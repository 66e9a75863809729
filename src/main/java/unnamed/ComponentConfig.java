/*
 * Declares an interface without members; any class can implement it as is.
 */
package unnamed;

public interface ComponentConfig {
}
