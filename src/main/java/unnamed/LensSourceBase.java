package unnamed;

public abstract class LensSourceBase extends LensSourceParent {
   public abstract NonEmptyString getLens();
}
