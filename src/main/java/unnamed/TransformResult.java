/*
 * Empty interface; implementing it adds a type but no obligations.
 */
package unnamed;

public interface TransformResult {
}
