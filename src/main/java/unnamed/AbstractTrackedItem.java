/*
 * Abstract LensSourceBase subclass carrying one public, mutable NonEmptyString item field.
 */
package unnamed;

public abstract class AbstractTrackedItem extends LensSourceBase {
   public NonEmptyString item;
}
