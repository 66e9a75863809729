/*
 * Abstract base for Stage implementations; it adds no members of its own.
 */
package unnamed;

public abstract class AbstractStage implements Stage {
}
