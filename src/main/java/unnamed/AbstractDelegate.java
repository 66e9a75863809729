/*
 * Abstract subclass of BaseDelegate that declares no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate extends BaseDelegate {
}
