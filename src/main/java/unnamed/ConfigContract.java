/*
 * Interface that extends Checker without declaring any members of its own.
 */
package unnamed;

public interface ConfigContract extends Checker {
}
