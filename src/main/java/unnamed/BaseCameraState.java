/*
 * Abstract type that adds no members to Optional; subclasses share it as a common base.
 */
package unnamed;

public abstract class BaseCameraState extends Optional {
}
