/*
 * Maps each LensInfo2 input through LensMapper.map using the model its tracker currently returns,
 * the stored options and false; any other input type throws ClassCastException.
 */
package unnamed;

public final class MappingFunction<T, R> implements ThrowingFunction {
  public final LensMapper owner;

  public final NonEmptyString options;

  public MappingFunction(LensMapper owner, NonEmptyString options) {
    this.owner = owner;
    this.options = options;
  }

  @Override
  public final Object apply(Object input) {
    LensInfo2 lens = (LensInfo2) input;
    TrackedModel model = lens.tracker.getModel();
    return LensMapper.map(model, this.options, false);
  }
}
