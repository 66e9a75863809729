/*
 * An empty abstract base type with no state or methods.
 */
package unnamed;

public abstract class BaseTooltipConfig {
}
