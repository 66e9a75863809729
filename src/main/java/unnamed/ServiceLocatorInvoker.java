/*
 * Asks the service locator to create an ObserverBinder for the held container on every invoke and
 * returns it.
 */
package unnamed;

public final class ServiceLocatorInvoker extends AbstractLambda implements ResultSupplier {
   public final ComponentGraph container;
   public final ComponentFactory3 serviceLocator;

   public final Object invoke() {
      return (ObserverBinder) this.serviceLocator.create(ObserverBinder.class, this.container);
   }

   public ServiceLocatorInvoker(ComponentGraph container, ComponentFactory3 serviceLocator) {
      super(0);
      this.container = container;
      this.serviceLocator = serviceLocator;
   }
}
