/*
 * Supplier that, on each invoke, creates a new TracedFilterOperation bound to the manager's
 * lifecycle graph. The operation is labelled DefaultFilterApplicator#pauseFilter and carries the
 * unit value.
 */
package unnamed;

public final class PauseFilterFactory extends AbstractLambda implements ResultSupplier {
   public final EffectZoneManager manager;

   @Override
   public final Object invoke() {
      ComponentGraph lifecycle = this.manager.lifecycle;
      UnitValue unit = UnitValue.INSTANCE;
      TracedFilterOperation operation = new TracedFilterOperation(lifecycle, "DefaultFilterApplicator#pauseFilter", unit);
      new StringBuilder("Created: ").append(operation);
      return operation;
   }

   public PauseFilterFactory(EffectZoneManager manager) {
      super(0);
      this.manager = manager;
   }
}
