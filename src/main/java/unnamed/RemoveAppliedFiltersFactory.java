/*
 * Supplier that, on each invoke, creates an operation on the manager's lifecycle labelled
 * DefaultFilterApplicator#removeAppliedFilters, with false as its starting value and this factory
 * as an argument. That operation is then wrapped in a RetryingOperation, which is also given this
 * factory.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RemoveAppliedFiltersFactory extends AbstractLambda implements ResultSupplier {
   public final EffectZoneManager manager;

   @Override
   public final Object invoke() {
      ComponentGraph lifecycle = this.manager.lifecycle;
      Boolean applied = Boolean.FALSE;
      RemoveAppliedFiltersOperation operation = new RemoveAppliedFiltersOperation(lifecycle, "DefaultFilterApplicator#removeAppliedFilters", applied, this);
      new StringBuilder("Created: ").append(operation);
      return new RetryingOperation(operation, this);
   }

   public RemoveAppliedFiltersFactory(EffectZoneManager manager) {
      super(0);
      this.manager = manager;
   }
}
