/*
 * Value object for two optional Integers, an icon resource and a bottom margin; equals, hashCode
 * and toString all cover both fields and treat null as an ordinary value.
 */
package unnamed;

public final class ExplorerButtonConfig {
   public final Integer buttonBottomMargin;
   public final Integer explorerIconRes;

   public ExplorerButtonConfig(Integer explorerIconRes, Integer buttonBottomMargin) {
      this.explorerIconRes = explorerIconRes;
      this.buttonBottomMargin = buttonBottomMargin;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ExplorerButtonConfig) {
            ExplorerButtonConfig config = (ExplorerButtonConfig) other;
            // The other object must be an ExplorerButtonConfig whose two fields each match through
            // NullSafeEquals.a.
            if (NullSafeEquals.a(this.explorerIconRes, config.explorerIconRes) && NullSafeEquals.a(this.buttonBottomMargin, config.buttonBottomMargin)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Integer value = this.explorerIconRes;
      int marginHash = 0;
      int iconHash;
      if (value != null) {
         iconHash = value.hashCode();
      } else {
         iconHash = 0;
      }

      value = this.buttonBottomMargin;
      if (value != null) {
         marginHash = value.hashCode();
      }

      // A null field hashes to 0; for example icon 2 and margin 5 give 2 * 31 + 5 = 67, and both
      // null give 0.
      return iconHash * 31 + marginHash;
   }

   @Override
   public final String toString() {
      // Prints the label Configuration with both values, and a null value appears as the text
      // null.
      StringBuilder builder = TextUtils2.newBuilder("Configuration(explorerIconRes=");
      builder.append(this.explorerIconRes);
      builder.append(", buttonBottomMargin=");
      builder.append(this.buttonBottomMargin);
      builder.append(")");
      return builder.toString();
   }
}
