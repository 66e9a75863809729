package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StatusWrapper extends KeyedItem {

   public final ConfigHeader status;

   @Override
   public final boolean matches(KeyedItem item) {
      if (item instanceof StatusWrapper) {
         ConfigHeader status = this.status;
         StatusWrapper other = (StatusWrapper)item;
         if (LensesUtils.equalsNullable(status, other.status) || this.status.isEmpty() && other.status.isEmpty()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final PickResult pick() {
      if (this.status.isEmpty()) {
         return PickResult.EMPTY;
      } else {
         PickResult value = PickResult.of(this.status);
         return value;
      }
   }

   @Override
   public final String toString() {
      return new ToStringHelper(StatusWrapper.class.getSimpleName()).add("status", this.status).toString();
   }

   public StatusWrapper(ConfigHeader status) {
      this.status = LensesUtils.requireNonNullWithMessage(status, "status");
   }
}
