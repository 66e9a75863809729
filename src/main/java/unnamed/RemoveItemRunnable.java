package unnamed;

public final class RemoveItemRunnable implements Task {
  public final SubscriptionAdder owner;
  public final OperationListener item;

  public RemoveItemRunnable(SubscriptionAdder owner, OperationListener item) {
    this.owner = owner;
    this.item = item;
  }

  @Override
  public void run() {
    // Removes item from the listeners held by the owner's operation.
    owner.operation.listeners.remove(item);
  }
}
