/*
 * Zero-argument function that, on each invoke, passes the component's observable through
 * PreviewRequests.filterValid and returns the result.
 */
package unnamed;

public final class ConfigProvider5 extends CompiledLambda implements ZeroArgFunction {
   public final LensComponent4 component;

   public ConfigProvider5(LensComponent4 component) {
      super(0);
      this.component = component;
   }

   public final Object invoke() {
      return PreviewRequests.filterValid(LensComponent4.getObservable(this.component));
   }
}
