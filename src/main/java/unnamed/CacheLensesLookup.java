/*
 * Lazily builds the lens stream: the owner's lens provider is switched through the session mapper,
 * then filtered by the action event filter.
 */
package unnamed;

public final class CacheLensesLookup extends AbstractLambda implements ResultSupplier {

  public final LazyComponentHolder owner;

  @Override
  public Object invoke() {
    return owner.lensesProvider
        .switchMap(SessionConfigMapper.INSTANCE)
        .filter(ActionEventFilter.INSTANCE);
  }

  public CacheLensesLookup(LazyComponentHolder owner) {
    super(0);
    this.owner = owner;
  }

}
