/*
 * Abstract subclass of BaseHolder that declares no members of its own.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BaseHolder {

}
