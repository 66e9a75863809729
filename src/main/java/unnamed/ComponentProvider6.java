/*
 * Lazily builds a consumer adapter around a forwarder that passes each next event to the owner's
 * relay.
 */
package unnamed;

public final class ComponentProvider6 extends AbstractLambda implements ResultSupplier {

  public final EventRelayComponent owner;

  @Override
  public Object invoke() {
    return new ConsumerAdapter3(new NextEventForwarder2(EventRelayComponent.getRelay(owner)));
  }

  public ComponentProvider6(EventRelayComponent owner) {
    super(0);
    this.owner = owner;
  }

}
