/*
 * Builds a named operation on the owner's lifecycle graph, labelled for the default filter
 * applicator's applied state, with initial value false.
 */
package unnamed;

public final class HasAppliedFilterProvider extends AbstractLambda implements ResultSupplier {
   public final EffectZoneManager owner;


   public HasAppliedFilterProvider(EffectZoneManager owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ComponentGraph lifecycle = owner.lifecycle;
      Boolean initialValue = Boolean.FALSE;
      NamedOperation2 value = new NamedOperation2(lifecycle, "DefaultFilterApplicator#hasAppliedFilter", initialValue);
      new StringBuilder("Created: ").append(value);
      return value;
   }
}
