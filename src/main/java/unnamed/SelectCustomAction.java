/*
 * Value object pairing a NonEmptyString action id with a Visibility3 tag. Two instances are equal
 * when both fields match under Preconditions.areEqual.
 */
package unnamed;

public final class SelectCustomAction extends AbstractSpec {
   public final NonEmptyString actionId;
   public final Visibility3 tag;

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SelectCustomAction) {
            SelectCustomAction other = (SelectCustomAction)o;
            if (!Preconditions.areEqual(this.actionId, other.actionId) || !Preconditions.areEqual(this.tag, other.tag)) {
               return false;
            }

            return true;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 31 times the action id's hash plus the tag's hash, using 0 for a null field. This covers
      // the same two fields that equals compares.
      int result = (this.actionId != null ? this.actionId.hashCode() : 0) * 31;
      return result + (this.tag != null ? this.tag.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("SelectCustomAction(actionId=").append(this.actionId).append(", tag=").append(this.tag).append(")").toString();
   }

   public SelectCustomAction(NonEmptyString actionId, Visibility3 tag) {
      this.actionId = actionId;
      this.tag = tag;
   }
}
