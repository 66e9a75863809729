/*
 * Empty abstract subclass of CollectionUtils that adds no members or behavior.
 */
package unnamed;

public abstract class AbstractMessageFunction extends CollectionUtils {
}
