/*
 * Insets state that keeps the parent view's insets and acts as a reducer: apply takes new insets
 * and returns the next state. Equality, hash and text form depend only on those insets, and the
 * insets getter returns them unchanged.
 */
package unnamed;

public final class VisibleInsetsState extends ParentInsetsState {
   public final Rectangle parentViewInsets;

   public VisibleInsetsState(Rectangle parentViewInsets) {
      this.parentViewInsets = parentViewInsets;
   }

   @Override
   public final Object apply(Object value) {
      Rectangle insets = (Rectangle) value;
      // Equal insets return this same instance instead of a copy; different insets produce a new
      // state.
      return !Preconditions.areEqual(this.parentViewInsets, insets) ? new VisibleInsetsState(insets) : this;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof VisibleInsetsState) {
            VisibleInsetsState state = (VisibleInsetsState) other;
            // Only another VisibleInsetsState with equal insets counts as equal.
            if (Preconditions.areEqual(this.parentViewInsets, state.parentViewInsets)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Rectangle insets = this.parentViewInsets;
      int hash;
      // Null insets hash to 0; otherwise the Rectangle's own hash is used.
      if (insets != null) {
         hash = insets.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return TextUtils2.appendOtherThenString(TextUtils2.newBuilder("Visible(parentViewInsets="), this.parentViewInsets, ")");
   }

   @Override
   public final Rectangle getParentViewInsets() {
      return this.parentViewInsets;
   }
}
