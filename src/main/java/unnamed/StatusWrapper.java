/*
 * Keyed item that wraps a ConfigHeader status. Two wrappers match when their statuses are equal or
 * when both statuses are OK. create returns an empty outcome for an OK status and otherwise an
 * outcome carrying the status.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StatusWrapper extends KeyedItem {

   public final ConfigHeader status;

   @Override
   public final boolean matches(KeyedItem item) {
      if (item instanceof StatusWrapper) {
         ConfigHeader status = this.status;
         StatusWrapper other = (StatusWrapper)item;
         // Any two OK statuses count as matching even when they are not equal, so all successful
         // wrappers are treated as the same item.
         if (LensesUtils.equalsNullable(status, other.status) || this.status.isOk() && other.status.isOk()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final PickOutcome create() {
      // An OK status produces PickOutcome.EMPTY, so only a status that is not OK is carried into
      // the outcome.
      if (this.status.isOk()) {
         return PickOutcome.EMPTY;
      } else {
         return PickOutcome.of(this.status);
      }
   }

   @Override
   public final String toString() {
      return new ToStringHelper(StatusWrapper.class.getSimpleName()).addValue("status", this.status).toString();
   }

   public StatusWrapper(ConfigHeader status) {
      this.status = LensesUtils.requireNonNullWithMessage(status, "status");
   }
}
