/*
 * Base lens event whose subclasses must supply the lens they refer to.
 */
package unnamed;

public abstract class LensSourceBase extends LensEvent {
   public abstract NonEmptyString getLens();
}
