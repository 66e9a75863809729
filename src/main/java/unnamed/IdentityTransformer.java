/*
 * Flowable transformer that returns its upstream unchanged, shared through the INSTANCE singleton.
 */
package unnamed;

public final class IdentityTransformer<Upstream, Downstream> implements FlowTransformer {

  public static final IdentityTransformer INSTANCE = new IdentityTransformer<>();

  @Override
  public final Publisher apply(Flowable2 upstream) {
    return upstream;
  }
}
