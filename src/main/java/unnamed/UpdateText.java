/*
 * Value type describing a text update over a start and end range, with done and notify flags;
 * equality, hashing and the string form each cover all five fields.
 */
package unnamed;

public final class UpdateText extends BaseUpdate {
   public final String text;
   public final int start;
   public final int end;
   public final boolean done;
   public final boolean shouldNotify;

   public UpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
      this.text = text;
      this.start = start;
      this.end = end;
      this.done = done;
      this.shouldNotify = shouldNotify;
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o instanceof UpdateText) {
            UpdateText other = (UpdateText)o;
            if(Preconditions.areEqual(this.text, other.text) && this.start == other.start && this.end == other.end && this.done == other.done && this.shouldNotify == other.shouldNotify) {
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
      String text = this.text;
      // Uses the 31-multiplier scheme, with null text counting as 0 and each flag as 1 or 0; for
      // example null text, start 1, end 2 and both flags false gives 1023 here, then 31713
      // returned.
      int result = (((text != null?text.hashCode():0) * 31 + this.start) * 31 + this.end) * 31;
      result = (result + (this.done?1:0)) * 31;
      return result + (this.shouldNotify?1:0);
   }

   @Override
   public final String toString() {
      // Renders as UpdateText(text=..., start=..., end=..., done=..., shouldNotify=...), with the
      // helper appending the last flag and the closing parenthesis.
      return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("UpdateText(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", done=").append(this.done).append(", shouldNotify="), this.shouldNotify, ")");
   }
}
